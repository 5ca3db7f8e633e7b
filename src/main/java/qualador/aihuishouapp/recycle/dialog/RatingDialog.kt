/*
 * Shows a bottom-anchored rating dialog: a star bar, a grid of selectable tags, a free-text box
 * with a character counter, and a submit button. `newInstance` packs the start rating, the
 * candidate tags and a task id into arguments, which `onViewCreated` reads back. Each rating
 * change rebuilds the shared `tags` list, keeping only tags whose supported scores include the
 * whole-number rating, and `GridAdapter` renders and toggles those same `Item` objects. Submit
 * sends the text, the truncated rating, the selected tag ids and the task id through the shared
 * `SosRequestViewModel`. It then reports success or failure through the `onCompleted` callback or
 * a toast.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommentInfo
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel
import qualador.aihuishouapp.recycle.utils.ToastUtils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.qualador.c2b.widget.ExRatingBar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class RatingDialog : DialogFragment() {
    /**
     * Backing list for the grid, read directly by `GridAdapter`. Selection lives on each `Item`,
     * so every `bindTags` call discards earlier selections.
     */
    private val tags = arrayListOf<Item>()
    private lateinit var editText: EditText
    /**
     * Replaced by the argument in `onViewCreated` and then by the star bar. It is truncated with
     * `toInt()` both for tag filtering and for submission.
     */
    private var rating: Float = 5.0f
    /**
     * Optional host callbacks. They are read only when an event fires, so they can be set before
     * or after the dialog is shown.
     */
    private var onRatingChanged: ((Float) -> Unit)? = null
    private var onCompleted: (() -> Unit)? = null
    private lateinit var adapter: GridAdapter
    private lateinit var viewModel: SosRequestViewModel
    /**
     * Holds submission subscriptions so `onDestroyView` can dispose of them.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private var taskId: String = ""

    companion object {
        /**
         * 实例化的方法
         */
        fun newInstance(
            rating: Float,
            contents: ArrayList<CommentInfo.Tag>,
            taskId: String
        ): RatingDialog {
            // The keys written here must match the ones `onViewCreated` reads. The tag list
            // travels as a `Serializable` `ArrayList`.
            val dialog = RatingDialog()
            val bundle = Bundle()
            bundle.putFloat("rating", rating)
            bundle.putSerializable("contents", contents)
            bundle.putString("task_id", taskId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the default dialog frame; `onStart` then sizes and places the window itself.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the window from resizing or panning when the keyboard opens for the text box.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return inflater.inflate(R.layout.dialog_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 5f fallback applies only when arguments are null; a bundle without the key yields 0f
        // from `getFloat`.
        this.rating = arguments?.getFloat("rating") ?: 5f
        val contents = arguments?.getSerializable("contents") as List<CommentInfo.Tag>?
        taskId = arguments?.getString("task_id") ?: ""
        // `adapter` and `editText` must be assigned before `updateHint` and `bindTags` run, or the
        // `lateinit` access throws.
        adapter = GridAdapter(this.requireContext())
        editText = view.findViewById(R.id.edit)
        updateHint(rating)
        // For example, a rating of 4.5 truncates to 4, so only tags whose `supportScores` contain
        // 4 are shown.
        bindTags(contents, rating.toInt())
        view.findViewById<View>(R.id.exit).setOnClickListener { v ->
            onRatingChanged?.invoke(0f)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val bar = view.findViewById<ExRatingBar>(R.id.exRatingBar)
        bar.rating = rating
        // Each change refreshes the hint, rebuilds the visible tags (clearing any selections) and
        // forwards the new value to the host.
        bar.setOnRatingChangeListener { _, ratingCount ->
            rating = ratingCount
            updateHint(rating)
            bindTags(contents, rating.toInt())
            onRatingChanged?.invoke(rating)
        }
        val gridView = view.findViewById<GridView>(R.id.grid_view)
        gridView.adapter = adapter
        view.findViewById<View>(R.id.submit).setOnClickListener { v ->
            val tips = tags.filter { it.isSelected }
            submitData(tips)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val tvTextNum = view.findViewById<TextView>(R.id.tv_text_num)
        // Shows the current length against 200, e.g. 37 characters displays "37/200".
        RxTextView.textChanges(editText).observeOn(AndroidSchedulers.mainThread()).subscribe {
            tvTextNum.text = "${it.length}/200"
        }
        val activity = requireActivity() as BaseCompatActivity
        // Reuse the shared view model, creating it on first use
        if (SosRequestViewModel.getInstance() == null) {
            SosRequestViewModel.setInstance(SosRequestViewModel(activity))
        }
        viewModel = SosRequestViewModel.getInstance()!!
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun updateHint(rating: Float) {
        // The threshold is inclusive: 4.0 gets the thank-you hint, while 3.5 gets the hint asking
        // what went wrong.
        if (rating >= 4) {
            editText.hint = "感谢您的认可与支持，您的鼓励是我们前进的动力"
        } else {
            editText.hint = "请告诉我们您遇到的问题，我们将努力改进"
        }
    }

    /**
     * Null `contents` leaves the grid empty. The rating is compared as a whole number against each
     * tag's supported scores.
     */
    private fun bindTags(contents: List<CommentInfo.Tag>?, rating: Int) {
        tags.clear()
        contents?.forEach { item ->
            if (item.supportScores.contains(rating)) {
                tags.add(Item(item.id, item.tagName))
            }
        }
        adapter.notifyDataSetChanged()
    }


    private fun submitData(tips: List<Item>) {
        // Fields in order: typed text, truncated rating, selected tag ids, task id.
        val engine = CommentEntity(
            editText.text.toString(), rating.toInt(), tips.map { it.id }, taskId
        )
        val disposable =
            viewModel.createComment(engine).subscribe(Consumer<SingletonResponseEntity<Any>> { response ->
                if (response.isSuccessful) {
                    onCompleted?.apply {
                        invoke()
                    }
                    dismiss()
                } else {
                    ToastUtils.showToast(context, response.message)
                }
            }, Consumer<Throwable> {
                ToastUtils.showToast(context, it.message)
            })
        // Tracked so an in-flight submission is disposed when the view is destroyed.
        disposables.add(disposable)
    }

    override fun onStart() {
        super.onStart()
        // Runs in `onStart`, once the dialog window exists. It stretches the window to full width,
        // wraps its height, pins it to the bottom and makes the background transparent.
        dialog?.window?.apply {
            val param = attributes
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.WRAP_CONTENT
            param.gravity = Gravity.BOTTOM
            attributes = param
            this.setBackgroundDrawable(
                ColorDrawable(
                    context.resources.getColor(R.color.transparent)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    fun showDialog(fm: FragmentActivity) {
        // Skips showing when this instance is already attached, so a repeated call does nothing.
        if (isAdded) return
        super.show(fm.supportFragmentManager, "RatingDialog")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // These lifecycle overrides only forward visibility changes to the analytics fragment
        // tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * One grid tag. `isSelected` is mutable and toggled in place by the adapter. Parcel order is
     * `id`, `tagName`, then a byte for the flag, and reading must follow the same order.
     */
    data class Item(val id: String, val tagName: String, var isSelected: Boolean = false) :
        Parcelable {
        /**
         * Null strings read from the parcel become empty strings. Any nonzero byte counts as
         * selected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(tagName)
            parcel.writeByte(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Inner class, so it reads the dialog's `tags` list directly; `getCount` follows that list's
     * current size.
     */
    inner class GridAdapter constructor(private val context: Context) : BaseAdapter() {
        override fun getItem(position: Int) = getTagAt(position)

        override fun getItemId(position: Int) = position.toLong()

        override fun getCount() = tags.size

        fun getTagAt(position: Int) = tags[position]

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            lateinit var holder: ViewHolder
            val view: View
            // Inflates a new row only when there is no recycled view. The holder is stored in the
            // view's tag so recycled rows skip `findViewById`.
            if (convertView == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.grid_item_evaluation, parent, false)
                holder = ViewHolder(view)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            val item = getTagAt(position)
            holder.label.text = item.tagName
            holder.label.isSelected = item.isSelected
            // The listener is replaced on every bind, so it always toggles the item currently at
            // this position. `notifyDataSetChanged` then redraws the selected state.
            holder.label.setOnClickListener { v ->
                item.isSelected = !item.isSelected
                this.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return view
        }

        inner class ViewHolder constructor(view: View) {
            val label: TextView = view.findViewById(R.id.text)
        }
    }

    /**
     * Also receives 0f when the exit button closes the dialog.
     */
    fun setOnRatingChanged(callback: (rating: Float) -> Unit) {
        this.onRatingChanged = callback
    }

    fun setOnCompleted(callback: () -> Unit) {
        this.onCompleted = callback
    }
}
