/*
 * Represents one logical byte string stored across several byte arrays without joining them.
 * directory holds, per segment, first the running end offset in the logical string and then, after
 * segments.size entries, the start index inside that segment's array; two segments holding 3 bytes
 * from index 2 and 4 bytes from index 0 give directory [3, 7, 2, 0] and size 7. Random access,
 * comparisons, hashing and buffer writes walk these tables segment by segment, while base64,
 * lowercasing, toString and serialization first flatten everything into a contiguous copy.
 */
package bytes.segmented

import arrays.ArrayUtil
import lists.ListBuilder
import util.Util
import java.security.MessageDigest

class SegmentedByteString(
  @Transient @JvmField val segments: Array<ByteArray>,
  @Transient @JvmField val directory: IntArray,
) : ByteString(EMPTY) {
  /**
   * Java serialization writes a plain ByteString of copied bytes instead, since segments and
   * directory are transient.
   */
  private fun writeReplace(): Any = ByteString(toByteArray())

  override val size: Int
    get() = directory[segments.size - 1]

  override fun digest(algorithm: String): ByteString {
    val digest: MessageDigest = MessageDigest.getInstance(algorithm)
    var pos = 0
    for (i in segments.indices) {
      // Each segment contributes bytes from its start index, for its limit minus the previous
      // limit, which is exactly its share of the logical string.
      val segmentPos = directory[segments.size + i]
      val segmentLimit = directory[i]
      digest.update(segments[i], segmentPos, segmentLimit - pos)
      pos = segmentLimit
    }
    return ByteString(digest.digest())
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    } else if (other is ByteString) {
      val byteString: ByteString = other
      // Equal sizes plus a full-length prefix match means every byte matches, compared one segment
      // chunk at a time.
      return byteString.size == size && startsWith(byteString, size)
    } else {
      return false
    }
  }

  override fun base64(): String = ByteString(toByteArray()).base64()

  override fun internalArray(): ByteArray = toByteArray()

  override fun getByte(pos: Int): Byte {
    // Bounds are checked against the total length before any segment lookup.
    Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val segment = ListBuilder.segment(this, pos)
    // The index from ListBuilder.segment is used as the segment holding pos; in the [3, 7, 2, 0]
    // example pos 5 sits in segment 1, with logical offset 3 and start index 0, so the byte comes
    // from index 2 of that array.
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun hashCode(): Int {
    // hash caches the result, with 0 meaning not yet computed, so a string whose hash really is 0
    // is recomputed on every call.
    var result = hash
    if (result != 0) return result
    result = 1
    var pos = 0
    for (i in segments.indices) {
      val segment = segments[i]
      val segmentPos = directory[segments.size + i]
      val segmentLimit = directory[i]
      val segmentOffset = segmentPos
      val segmentSize = segmentLimit - pos
      for (j in segmentOffset until segmentSize + segmentOffset) {
        // Bytes are folded in logical order starting from 1, so how the bytes are split into
        // segments does not change the result.
        result = 31 * result + segment[j]
      }
      pos = segmentLimit
    }
    hash = result
    return result
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int,
  ): Boolean {
    // Out-of-range requests report false rather than throwing.
    if (offset < 0 ||
      offset > size - byteCount ||
      otherOffset < 0 ||
      otherOffset > other.size - byteCount
    ) {
      return false
    }

    var pos = offset
    var otherPos = otherOffset

    val limit = offset + byteCount
    var segment = ListBuilder.segment(this, offset)
    while (pos < limit) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val segmentPos = directory[segments.size + segment]

      // Each pass compares only up to the earlier of the request's end and the current segment's
      // end; in the example, offset 2 with 3 bytes compares 1 byte at index 4 of segment 0, then 2
      // bytes at index 0 of segment 1.
      val commonLimit = minOf(limit, segmentOffset + segmentSize)
      val segmentPos2 = pos - segmentOffset + segmentPos
      val commonByteCount = commonLimit - pos
      if (!Util.arrayRangeEquals(
          segments[segment],
          segmentPos2,
          other,
          otherPos,
          commonByteCount,
        )
      ) {
        return false
      }

      otherPos += commonByteCount
      pos += commonByteCount
      segment++
    }
    return true
  }

  override fun startsWith(
    other: ByteString,
    i: Int,
  ): Boolean {
    // A prefix longer than this string cannot match.
    if (size - i < 0) return false
    var pos = 0
    var otherPos = 0

    val limit = pos + i
    var segment = ListBuilder.segment(this, 0)
    while (pos < limit) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val segmentPos = directory[segments.size + segment]

      val commonLimit = minOf(limit, segmentOffset + segmentSize)
      val segmentPos2 = pos - segmentOffset + segmentPos
      val commonByteCount = commonLimit - pos
      // Roles are swapped: other is asked whether its bytes at otherPos match this segment's
      // chunk.
      if (!other.rangeEquals(otherPos, segments[segment], segmentPos2, commonByteCount)) {
        return false
      }

      otherPos += commonByteCount
      pos += commonByteCount
      segment++
    }
    return true
  }

  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

  override fun write(
    buffer: Buffer,
    offset: Int,
  ) {
    var pos = 0

    val limit = pos + offset
    // offset serves as a byte count from the start of this string, not as a position.
    var segment = ListBuilder.segment(this, 0)
    while (pos < limit) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val segmentPos = directory[segments.size + segment]

      val commonLimit = minOf(limit, segmentOffset + segmentSize)
      val segmentPos2 = pos - segmentOffset + segmentPos
      val commonByteCount = commonLimit - pos
      // The new Segment points at this string's own array over the chunk's range, so no bytes are
      // copied here.
      val segment2 =
        Segment(
          segments[segment],
          segmentPos2,
          segmentPos2 + commonByteCount,
          true,
        )
      // An empty buffer gets the segment as a one-node ring linked to itself; otherwise it is
      // attached after the node before head, the ring's tail.
      if (buffer.head == null) {
        segment2.prev = segment2
        segment2.next = segment2
        buffer.head = segment2
      } else {
        buffer.head!!.prev!!.push(segment2)
      }

      pos += commonByteCount
      segment++
    }
    // The buffer's size grows by the full count once all chunks are linked.
    buffer.size += offset
  }

  /** Returns a copy of the data in this segmented string as a byte array.  */
  fun toByteArray(): ByteArray {
    // Each segment's live range is copied in turn, with resultPos advancing by that segment's
    // length.
    val result = ByteArray(size)
    var resultPos = 0

    var pos = 0
    for (i in segments.indices) {
      val segment = segments[i]
      val segmentPos = directory[segments.size + i]
      val segmentLimit = directory[i]
      val byteCount = segmentLimit - pos
      ArrayUtil.copyInto(segment, resultPos, segmentPos, result, segmentPos + byteCount)
      resultPos += byteCount
      pos = segmentLimit
    }

    return result
  }

  override fun toString(): String {
    return ByteString(toByteArray()).toString()
  }

  override fun utf8(): String = throw NullPointerException()
}
