/*
 * Runs as a bottom-sheet activity that lets the user take a photo or pick a file, then reports the
 * outcome by posting a PhotoSelectEvent on EventBus and finishing. onCreate reads the optional
 * file_type extra and builds a two-item menu. The photo item asks for storage permission, then
 * camera permission, then launches the camera to write a timestamped jpg under localFilePath. The
 * other item asks for read permission and opens an ACTION_GET_CONTENT chooser. onActivityResult
 * tells the two apart by request code, and finishWithResult posts a path, or null when nothing was
 * chosen.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.adapter.DialogMenuBootomListAdapter
import qualador.aihuishouapp.recycle.events.PhotoSelectEvent
import qualador.aihuishouapp.recycle.utils.FileUtils
import qualador.aihuishouapp.recycle.utils.PermissionManagerUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import java.io.File

import org.greenrobot.eventbus.EventBus

class PhotoSelectActivity : AppCompatActivity() {
    /**
     * Request codes that let onActivityResult tell a file pick apart from a camera capture.
     */
    private val READ_FROM_FILE = 1001
    private val TAKE_PHOTO_FILE = 1002
    private var fileType: String? = null
    /**
     * Read once when the activity is constructed. Both captureImage and the camera result build
     * paths from it, so the two must agree.
     */
    val localFilePath: String = FileUtils.getLocalFilePath()

    /**
     * Holds the generated name between launching the camera and receiving its result, because with
     * EXTRA_OUTPUT the photo is found by this name, not through the returned intent.
     */
    var photoFileName: String? = null
        private set

    private val StoragePermissionTip = "为保证您正常使用该功能，请前往系统设置开启存储访问权限。"
    private val CameraPermissionTip = "使用该功能需要拍照权限，请前往系统设置开启权限。"

    companion object {
        @JvmStatic
        fun launch(context: Activity, fileType: String?) {
            val intent = Intent(context, PhotoSelectActivity::class.java)
            if (!TextUtils.isEmpty(fileType)) {
                intent.putExtra("file_type", fileType)
            }
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is resized to full width and content height and anchored at the bottom so the
        // activity looks like a bottom sheet.
        setContentView(R.layout.dialog_bootom_list_item)
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }
        findViewById<View>(R.id.ll_content).visibility = View.GONE
        readFileTypeExtra()
        setupMenu()
    }

    private fun readFileTypeExtra() {
        intent?.getStringExtra("file_type")?.let {
            fileType = it
        }
    }

    private fun setupMenu() {
        findViewById<View>(R.id.ll_content).visibility = View.VISIBLE
        val menuList: MutableList<String> = ArrayList()
        menuList.add("拍照")
        // The second label depends on fileType: "文件" when none is given, "相册" otherwise.
        menuList.add(if (TextUtils.isEmpty(fileType)) "文件" else "相册")
        val rvMenuList: RecyclerView = findViewById(R.id.rv_menu_list)
        rvMenuList.layoutManager = LinearLayoutManager(this)
        val dialogMenuBootomListAdapter = DialogMenuBootomListAdapter(menuList)
        rvMenuList.adapter = dialogMenuBootomListAdapter
        dialogMenuBootomListAdapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Positions follow the order of menuList, so reordering the labels means changing
                // these branches too.
                when (position) {
                    0 -> {
                        //拍照
                        checkPhotoPermission()
                    }
                    1 -> {
                        //相册或文件
                        checkChoosePhotoPermission()
                    }
                }
            }
        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finishWithResult(null)
        }
    }

    private fun checkChoosePhotoPermission() {
        PermissionManagerUtil.getInstance().run {
            requestReadStoragePermission(this@PhotoSelectActivity, { openFileChooser() }, { PermissionManagerUtil.showStoragePermissionToast() })
        }
    }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = if (TextUtils.isEmpty(fileType)) "*/*" else fileType
        val chooserIntent = Intent.createChooser(intent, "File Chooser")
        startActivityForResult(chooserIntent, READ_FROM_FILE)
    }

    private fun checkPhotoPermission() {
        PermissionManagerUtil.getInstance().run {
            // Chained requests: granting read/write storage leads to the camera request, and
            // granting that calls captureImage. A denial only shows a toast and leaves the menu
            // open.
            requestReadAndWriteStoragePermission(this@PhotoSelectActivity, { requestCameraPermission() }, { PermissionManagerUtil.showStoragePermissionToast() })
        }
    }

    private fun requestCameraPermission() {
        PermissionManagerUtil.getInstance().run {
            requestCameraPermission(this@PhotoSelectActivity, { captureImage() }, { PermissionManagerUtil.showCameraPermissionToast() })
        }
    }

    private fun captureImage() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val localFolder = File(localFilePath)
        // If the folder does not exist, no camera is launched and no event is posted, so the menu
        // simply stays on screen.
        if (localFolder.exists()) {
            // The name is the current epoch milliseconds plus ".jpg", for example 12345.jpg, which
            // keeps captures from overwriting each other.
            photoFileName = "${System.currentTimeMillis()}.jpg"
            val localPhotoFile = File(localFolder, photoFileName)
            val photoURI = getFileUri(this@PhotoSelectActivity, localPhotoFile)
            // These grants let the camera app write the photo to the content URI passed in
            // EXTRA_OUTPUT.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(captureIntent, TAKE_PHOTO_FILE)

        }
    }

    private fun getFileUri(context: Context, file: File): Uri {
        // From Android N on, a FileProvider content URI is built with the authority
        // "<packageName>.provider". Older versions get a plain file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file)
        } else {
            Uri.fromFile(file)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a capture, the result intent is ignored. The photo is located from localFilePath and
        // photoFileName, and its existence shows the camera actually wrote it.
        if (requestCode == TAKE_PHOTO_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                //没有返回Uri，需要去本地寻找拍摄的图片
                if (resultCode == Activity.RESULT_CANCELED || TextUtils.isEmpty(photoFileName)) {
                    finishWithResult(null)
                    return
                }
                val localPhotoFile = File(localFilePath, photoFileName)
                if (localPhotoFile.exists()) {
                    finishWithResult(localPhotoFile.absolutePath)
                } else {
                    finishWithResult(null)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finishWithResult(null)
            }
        } else if (requestCode == READ_FROM_FILE) {
            // A picked document is taken from data.data only on RESULT_OK. Any other outcome
            // counts as no selection and posts null.
            val uri: Uri? = if (data != null && resultCode == Activity.RESULT_OK) {
                data.data
            } else {
                null
            }
            if (uri == null) {
                finishWithResult(null)
            } else {
                // FileUtils.getPath turns the returned URI into a file path for the event.
                val filePath = FileUtils.getPath(this@PhotoSelectActivity, uri)
                finishWithResult(filePath)
            }
        }
    }

    /**
     * Every exit path goes through here, so subscribers to PhotoSelectEvent receive either a path
     * or null before the activity closes.
     */
    private fun finishWithResult(path: String?) {
        val photoSelectEvent = PhotoSelectEvent(path)
        EventBus.getDefault().post(photoSelectEvent)
        finish()
    }

    /**
     * Overriding finish applies the slide-out animation on every exit, matching the slide-in used
     * by launch.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Back press reports null, like the cancel button, so subscribers know nothing was chosen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithResult(null)
    }
}
