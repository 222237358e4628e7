/*
 * Gates entry to MainActivity on microphone access, plus notification access on Android 13 and
 * later. If recording is already allowed at setup, the activity moves straight on. Otherwise
 * checkPermission leads to requestRecordPermission, which asks the system or shows a rationale
 * dialog first. The result passes through onRequestPermissionsResult to EasyPermissions, which
 * reruns requestRecordPermission once all permissions are granted.
 */
package com.lordanor.wallpaper.melvovik.ui.component.permision

import ads.AdListener
import ads.reward.AdManager
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.PermissionBaseBinding
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import app.ui.BaseBindingActivity
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import com.vmadalin.easypermissions.dialogs.RationaleDialog
import com.vmadalin.easypermissions.models.PermissionRequest

class PermissionActivity : BaseBindingActivity<PermissionBaseBinding>(), AdListener {
    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun setupViews() {
        // Only RECORD_AUDIO decides the early skip; notification access is asked only through
        // requestRecordPermission.
        val permissionMicro = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if (permissionMicro == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the task, so MainActivity becomes its root and Back
            // cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_tracking_screen_from", "PermissionActivity")
            startActivity(intent)
        } else {
            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        }
        AdManager.listener = this
        binding.permissionContainer.removeAllViews()
    }

    /**
     * Takes a View so it can serve as a click handler; the view is not used.
     */
    fun checkPermission(view: View) {
        requestRecordPermission()
    }

    /**
     * This code matches RC_AUDIO_PERMISSION, so EasyPermissions calls the method again after a
     * fully granted result, and that call takes the navigation branch.
     */
    @AfterPermissionGranted(6868)
    private fun requestRecordPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on API 32 perms holds
        // just RECORD_AUDIO.
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }

        if (EasyPermissions.hasPermissions(this, *perms)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_tracking_screen_from", "PermissionActivity")
            startActivity(intent)
        } else {
            val rationale = getString(R.string.txt_request_record_permission)
            getString(R.string.rationale_ask)
            handleRequestPermission(
                PermissionRequest(
                    0,
                    RC_AUDIO_PERMISSION,
                    perms,
                    rationale,
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
                )
            )
        }
    }

    private fun handleRequestPermission(request: PermissionRequest) {
        val perms = request.perms
        val requestCode = request.code
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            // Show the rationale dialog if any permission was denied before, otherwise ask directly
            var shouldShowRationale = false
            for (perm in perms) {
                // This is true only after an earlier denial, so a first request goes straight to
                // the system prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                    shouldShowRationale = true
                    break
                }
            }
            if (shouldShowRationale) {
                // The dialog requests the permissions itself if the user confirms, so no direct
                // request follows.
                RationaleDialog(this, request).showCompatDialog()
                return
            }
            ActivityCompat.requestPermissions(this, perms, requestCode)
            return
        }
        // Everything is already granted: report each permission as granted
        EasyPermissions.onRequestPermissionsResult(requestCode, perms, IntArray(perms.size) { PackageManager.PERMISSION_GRANTED }, this)
    }

    override fun onAdClosed() {
        binding.permissionContainer.removeAllViews()
    }

    override fun onAdFailed() {
        binding.permissionContainer.removeAllViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on is what lets EasyPermissions rerun requestRecordPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private val RC_AUDIO_PERMISSION = 6868
}
