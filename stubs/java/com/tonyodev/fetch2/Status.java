// Small replacement for the Fetch2 download library (com.tonyodev.fetch2, not served here): the
// state of one download.
package com.tonyodev.fetch2;

/**
 * Only five states here; Fetch2's Status also has NONE, PAUSED, REMOVED, DELETED and ADDED.
 */
public enum Status { QUEUED, DOWNLOADING, COMPLETED, CANCELLED, FAILED }
