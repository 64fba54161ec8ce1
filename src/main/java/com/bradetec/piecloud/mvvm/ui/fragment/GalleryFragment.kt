/*
 * Shows the user's albums in a two-column grid and lets them create new ones.
 * RequestGalleryViewModel loads the list whenever the fragment resumes or becomes visible again.
 * The observer set up in createObserver pushes each result into the single GalleryAdapter that the
 * grid also reads. Tapping a tile opens HdPhotoActivity for two reserved ids, or
 * GalleryHomePictureActivity for any other album. A new album name must pass an empty check, a
 * reserved-name check and a per-user duplicate check before it is inserted through
 * HxgalleryTypeService, and the list is then requested again.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.GalleryHomePictureActivity
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.customview.CreateAlbumDialog
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.databinding.FragmentGalleryBinding
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.ui.activity.HdPhotoActivity
import com.bradetec.piecloud.mvvm.ui.adapter.GalleryAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestGalleryViewModel
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.demo.app.ext.init

class GalleryFragment : BaseFragment<BaseViewModel, FragmentGalleryBinding>() {


    /**
     * Scoped to this fragment by viewModels(), so one instance serves both the load requests and
     * the observer.
     */
    private val requestViewModel: RequestGalleryViewModel by viewModels()

    /**
     * Created on first use; the click handler indexes into the same data list that the observer
     * replaces.
     */
    private val mAdapter: GalleryAdapter by lazy { GalleryAdapter() }

    override fun layoutId(): Int = R.layout.fragment_gallery

    override fun initView(savedInstanceState: Bundle?) {

        initTop()

        initRecycleView()

        mDatabind.ivAdd.setOnClickListener {
            showAddAlbumDialog()
        }

    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the grid pick up changes made while another screen was on
        // top.
        requestData()
    }


    /**
     * Switching fragments with show and hide does not call onResume, so the reload and the top
     * click handler are repeated here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            requestData()
            initTop()
        }
    }

    fun requestData() {
        requestViewModel.getGallery()
    }


    override fun createObserver() {
        super.createObserver()

        requestViewModel.mGalleryResult.observe(this, Observer {


            // Each emitted list replaces the adapter's data as a whole rather than being appended
            // to it.
            mAdapter.setNewInstance(it)

        })

    }


    private fun initRecycleView() {
        // Two columns per row.
        mDatabind.rv.init(GridLayoutManager(context, 2), mAdapter).let {

            mAdapter.setOnItemClickListener { adapter, view, position ->


                var id = -1

                // A position outside the adapter data does nothing.
                if (position >= 0 && position < mAdapter.data.size) {

                    id = mAdapter.data.get(position).id

                } else return@setOnItemClickListener

                // Two reserved ids skip the album screen: -10086 opens HdPhotoActivity with false
                // and -10002 with true, each passing the tile's name.
                if (mAdapter.data.get(position).id == -10086) {

                    context?.let {

                        HdPhotoActivity.start(it, false, mAdapter.data.get(position).name)

                    }

                }else if (mAdapter.data.get(position).id == -10002) {

                    context?.let {

                        HdPhotoActivity.start(it, true, mAdapter.data.get(position).name)

                    }

                } else {

                    // Any other id is a stored album, and its id and name are passed as the "id"
                    // and "title" extras.
                    val intent = Intent(activity, GalleryHomePictureActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("title", mAdapter.data.get(position).name)
                    startActivity(intent)
                }
            }

        }


    }


    private fun initTop() {
        // The as? cast gives null unless the parent is AiCloudAndGalleryManagerFragment, and in
        // that case the tap does nothing.
        mDatabind.tvAi.setOnClickListener { (parentFragment as? AiCloudAndGalleryManagerFragment?)?.selectAiCloud() }
    }


    private fun showAddAlbumDialog() {
        // If the fragment has no context, no dialog is shown.
        context?.let { ctx ->
            val dialog = CreateAlbumDialog(ctx)
            dialog.onConfirmClick = setOnConfirmClick@{
                // A name made only of whitespace, such as "   ", trims to empty and falls through
                // to the empty-name tip.
                if (!TextUtils.isEmpty(it.trim())) {
                    var name = it.trim { it <= ' ' }
                    if (name ==getString(R.string.file_list_hd_photo)) { //判断不允许创建的目录  相册
                        var dialog = CommonDialog(ctx)
                        dialog.creteDialog(R.string.gallery_galleryexits)
                        dialog.setPositiveOnClickListener(R.string.public_ok) { dialog, which -> }
                        dialog.showTipDialog()

                        return@setOnConfirmClick
                    }
                    var hxgalleryType = HxgalleryType()
                    hxgalleryType.name = name
                    hxgalleryType.uid = MyPreference.getInstance().userID
                    hxgalleryType.setIsDefaultType(1)
                    // The check uses the current user id, so two users can each own an album with
                    // the same name.
                    if (HxgalleryTypeService.getInstance().isHxgalleryTypeExist(MyPreference.getInstance().userID, name)) {
                        var dialog = CommonDialog(activity)
                        dialog.creteDialog(R.string.gallery_galleryexits)
                        dialog.setPositiveOnClickListener(R.string.public_ok, null)
                        dialog.showTipDialog()
                        return@setOnConfirmClick
                    }
                    HxgalleryTypeService.getInstance().insert(hxgalleryType)

                    // The reload makes the new album appear without waiting for the next resume.
                    requestData()
                } else {
                    var dialog = CommonDialog(activity)
                    dialog.creteDialog(R.string.gallery_namenull)
                    dialog.setPositiveOnClickListener(R.string.public_ok, null)
                    dialog.showTipDialog()
                }
            }
            dialog.fullScreenShow()
            // The focus and keyboard request runs on the main thread 100 ms after fullScreenShow,
            // once the dialog's field is on screen and can take focus.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dataBinding.et.isFocusable = true
                dialog.dataBinding.et.isFocusableInTouchMode = true
                dialog.dataBinding.et.requestFocus()
                val inputManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(dialog.dataBinding.et, 0)
            }, 100)
        }
    }
}
