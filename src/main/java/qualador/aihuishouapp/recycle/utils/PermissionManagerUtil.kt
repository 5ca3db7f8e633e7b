/*
 * Checks and requests camera and external-storage permissions for an Activity, reporting the
 * outcome through two callbacks. Each request method first checks the current grant. If the grant
 * is missing, it reads a per-permission flag in AppConfigUtil that records whether the system
 * prompt was already shown, and it asks only while that flag is unset. The flag is set before the
 * request starts, so any later call made while the permission is still denied goes straight to
 * errorMethod. The companion holds a lazily created shared instance and toasts that tell the user
 * to enable the permission in system settings.
 */
package qualador.aihuishouapp.recycle.utils

import qualador.aihuishouapp.basics.utils.RxPermissionUtil
import qualador.aihuishouapp.recycle.common.AppConfigUtil

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import kotlin.LazyThreadSafetyMode

/**
 * 权限管理类
 */
class PermissionManagerUtil {
    companion object {
        /**
         * SYNCHRONIZED lazy initialization gives concurrent first callers one instance, and
         * getInstance always returns that instance.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { PermissionManagerUtil() })
        fun getInstance() = instanceLazy

        /**
         * 未授予相机权限提示
         */
        fun showCameraPermissionToast() {
            ToastKt.showShort("请前往系统设置开启相机权限")
        }

        /**
         * 未授予storage权限提示
         */
        fun showStoragePermissionToast() {
            ToastKt.showShort("请前往系统设置开启读写手机存储权限")
        }
    }

    /**
     * 是否拒绝相机权限
     */
    fun isCameraPermissionDenied(context: Context): Boolean {
        // Any result other than PERMISSION_GRANTED counts as denied.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 是否拒绝读取的storage权限
     */
    fun isReadStoragePermissionDenied(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    }

    /**
     *  是否拒绝读写的storage权限
     */
    fun isReadWriteStoragePermissionDenied(context: Context): Boolean {
        // This reports denied when either read or write is ungranted. Only if both are
        // granted does the caller go straight to grantedMethod.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求相机权限
     * @param grantedMethod 授予权限后操作
     * @param errorMethod 拒绝权限后操作
     */
    fun requestCameraPermission(context: Activity, grantedMethod: () -> Unit, errorMethod: () -> Unit) {
        // Order of checks: already granted calls grantedMethod at once; a prompt shown before
        // calls errorMethod without asking; otherwise the flag is marked and the request is made.
        if (!isCameraPermissionDenied(context)) {
            grantedMethod.invoke()
        } else {
            if (AppConfigUtil.isSystemCameraPermissionShown()) {//已弹出过系统权限框，不再请求权限
                errorMethod.invoke()
            } else {
                // The flag is marked before the asynchronous request, so a repeat call during the
                // prompt or after a refusal never prompts again.
                AppConfigUtil.markSystemCameraPermissionShown()
                RxPermissionUtil.createRxPermissions(context)
                        .request(Manifest.permission.CAMERA)
                        .subscribe({
                            if (it) {
                                grantedMethod.invoke()
                            } else {
                                errorMethod.invoke()
                            }
                        }, {
                            // A failure in the permission stream is reported the same way as a
                            // refusal.
                            errorMethod.invoke()
                        })
            }
        }
    }

    /**
     * 请求读取的storage权限
     * @param grantedMethod 授予权限后操作
     * @param errorMethod 拒绝权限后操作
     */
    fun requestReadStoragePermission(context: Activity, grantedMethod: () -> Unit, errorMethod: () -> Unit) {
        if (!isReadStoragePermissionDenied(context)) {//已授权
            grantedMethod.invoke()
        } else {//被拒绝
            if (AppConfigUtil.isSystemReadStoragePermissionShown()) {//已弹出过系统权限框，不再请求权限
                errorMethod.invoke()
            } else {
                // Same flow as the camera request, but with its own shown-flag, so one
                // permission's prompt does not block another's.
                AppConfigUtil.markSystemReadStoragePermissionShown()
                RxPermissionUtil.createRxPermissions(context)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe({ isGranted ->
                            if (isGranted) {
                                grantedMethod.invoke()
                            } else {
                                errorMethod.invoke()
                            }
                        }, {
                            errorMethod.invoke()
                        })
            }
        }

    }

    /**
     * 同时请求读写的storage权限
     * @param grantedMethod 授予权限后操作
     * @param errorMethod 拒绝权限后操作
     */
    @SuppressLint("CheckResult")
    fun requestReadAndWriteStoragePermission(context: Activity, grantedMethod: () -> Unit, errorMethod: () -> Unit) {
        // The Disposable returned by subscribe is discarded, which the CheckResult suppression
        // covers. This counts as granted only when both read and write are granted.
        if (!isReadWriteStoragePermissionDenied(context)) {//已授权
            grantedMethod.invoke()
        } else {//被拒绝
            if (AppConfigUtil.isSystemReadWriteStoragePermissionShown()) {//已弹出过系统权限框，不再请求权限
                errorMethod.invoke()
            } else {
                AppConfigUtil.markSystemReadWriteStoragePermissionShown()
                // Both permissions go in one request under one shared shown-flag, and the callback
                // receives a single Boolean for the pair.
                RxPermissionUtil.createRxPermissions(context)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe({ isGranted ->
                            if (isGranted) {
                                grantedMethod.invoke()
                            } else {
                                errorMethod.invoke()
                            }
                        }, {
                            errorMethod.invoke()
                        })
            }
        }
    }

}
