/*
 * Runs the bottom action bar of a cloud photo screen: share, download, delete, tag, move to album
 * and an upgrade action backed by an in-app purchase. In PictureInfoActivity most buttons act at
 * once on the current selection. On other screens a button first puts the list into select mode
 * and records the action in mViewModel.currentType (0 none, 1 share, 2 tag, 3 hd, 4 album, 5
 * delete), and onConfirm later dispatches on that value. The host talks to the list through
 * OperationListener, which must be assigned before any button or count setter runs. Server replies
 * come back through the LiveData fields of requestViewModel, which createObserver routes to
 * observer classes.
 */
package com.bradetec.piecloud.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.customview.CreateAlbumDialog
import com.bradetec.piecloud.customview.CreateTagDialog
import com.bradetec.piecloud.customview.DeleteImageTipDialog
import com.bradetec.piecloud.customview.HdIntroduceDialog
import com.bradetec.piecloud.customview.HdPhotoFailureDialog
import com.bradetec.piecloud.customview.HdPhotoPaySuccessDialog
import com.bradetec.piecloud.customview.HdPhotoTipDialog
import com.bradetec.piecloud.customview.SelectAlbumDialog
import com.bradetec.piecloud.customview.SetTagDialog
import com.bradetec.piecloud.databinding.FragmentFileOperationBinding
import com.bradetec.piecloud.entity.CommodityBean
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import com.bradetec.piecloud.mvvm.ui.activity.CameraCloudFileActivity
import com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestFileOperationViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.FileOperationViewModel
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.GooglePayHelper
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.RequestPermissionsUtils
import com.bradetec.piecloud.util.StringUtils
import com.bradetec.piecloud.util.WifiUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.parseState

class FileOperationFragment : BaseFragment<FileOperationViewModel, FragmentFileOperationBinding>() {

    /**
     * lateinit: must be assigned by the host before the view is used; the count setters and every
     * button path call into it.
     */
    lateinit var listener: OperationListener
    /**
     * Replaced with a fresh dialog on each onMark, so tags picked earlier are lost unless they are
     * reselected.
     */
    lateinit var setTagDialog: SetTagDialog
    internal val requestViewModel: RequestFileOperationViewModel by viewModels()

    /**
     * lazy evaluates once and caches the result, null included, so the first read should happen
     * while the fragment is attached.
     */
    internal val hdTipDialog: HdPhotoTipDialog? by lazy { context?.let { HdPhotoTipDialog(it) } }
    internal val selectAlbumDialog: SelectAlbumDialog? by lazy { context?.let { SelectAlbumDialog(it) } }

    /** Runs the downloads and shares; cancelled when this fragment is destroyed. */
    private val scope = MainScope()

    /**
     * Each setter pushes both limits to the adapter at once. For example, setting this to 5 while
     * the video limit is 2 sends (5, 2).
     */
    var hdPicSelectLimitCount = 0
        set(value) {
            field = value
            listener.setAdapterHdLimitCount(value, hdVideoSelectLimitCount)
        }
    var hdVideoSelectLimitCount = 0
        set(value) {
            field = value
            listener.setAdapterHdLimitCount(hdPicSelectLimitCount, value)
        }

    /**
     * The try guards access to mDatabind before the view exists; onViewCreated applies the value
     * again once it does.
     */
    var isCanHd = true
        set(value) {
            field = value
            try {
                if (isOwnerCamera) {
                    mDatabind.ivHd.visibility = if (isCanHd) View.VISIBLE else View.GONE
                } else {
                    mDatabind.ivHd.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

    var isOwnerCamera = true

    override fun layoutId(): Int {
        return R.layout.fragment_file_operation
    }


    /**
     * Binds the view model and the click proxy, so the layout's handlers and state both come from
     * here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
    }

    /**
     * Layout click target; each method takes the clicked View only to fit the binding signature.
     */
    inner class ProxyClick {
        /**
         * In PictureInfoActivity the selection is shared at once. Elsewhere only select mode
         * starts, and onConfirm with type 1 does the share later.
         */
        fun onShare(v: View) {
            activity?.let {
                if (it is PictureInfoActivity) {
                    shareFile(listener.getSelectItems())
                } else {
                    // setSelectEditModel reads currentType before it becomes 1, so the adapter
                    // mode is picked from the previous value.
                    setSelectEditModel()
                    // share
                    mViewModel.currentType.set(1)
                }
            }
        }

        fun onDownload(v: View) {
            // Download passes through the network check, then the save-to-album prompt, before the
            // action object runs.
            checkGprsDownload(ProxyClickDownloadAction(this@FileOperationFragment))
        }

        fun onDelete(v: View) {
            activity?.let {
                if (it is PictureInfoActivity) {
                    showDeleteDialog()
                } else {
                    setSelectEditModel()
                    // delete
                    mViewModel.currentType.set(5)
                }
            }
        }

        fun onHd(v: View) {
            // HdIntroduceDialog receives the action object and decides what follows; nothing else
            // changes here.
            context?.run {
                HdIntroduceDialog.show(this@FileOperationFragment, ProxyClickHdAction(this@FileOperationFragment))
            }

        }

        /**
         * Sets type 2 before the request so that later title and confirm taps know the mode; the
         * tag list arrives through mTagResult.
         */
        fun onMark(v: View) {
            context?.run {
                setTagDialog = SetTagDialog(this)
            }
            // set tag
            mViewModel.currentType.set(2)
            requestViewModel.getTagList(MyPreference.getInstance().userID.toString())
        }

        fun onCancel(v: View) {
            cancelEditModel()
        }

        /**
         * Reopens the picker for the current mode so the user can change the tags or album shown
         * in the title; other modes ignore the tap.
         */
        fun onTitle(v: View) {
            when (mViewModel.currentType.get()) {
                // set tag
                2 -> {
                    fullScreenShow(setTagDialog)
                }
                // select album
                4 -> {
                    selectAlbumDialog?.run {
                        fullScreenShow(this)
                    }
                }
            }
        }

        /**
         * In every mode an empty selection just leaves edit mode, so the action methods below can
         * assume at least one item.
         */
        fun onConfirm(v: View) {
            when (mViewModel.currentType.get()) {
                // share
                1 -> {
                    if (listener.getSelectItems().isNullOrEmpty()) {
                        cancelEditModel()
                    } else {
                        shareFile(listener.getSelectItems())
                    }
                }
                // hd
                3 -> {
                    if (listener.getSelectItems().isNullOrEmpty()) {
                        cancelEditModel()
                    } else {
                        hdFile()
                    }
                }
                // set tag
                2 -> {
                    if (listener.getSelectItems().isNullOrEmpty()) {
                        cancelEditModel()
                    } else {
                        setImageTag()
                    }
                }
                // select album
                4 -> {
                    if (listener.getSelectItems().isNullOrEmpty()) {
                        cancelEditModel()
                    } else {
                        downloadFile(listener.getSelectItems())
                    }
                }
                // delete
                5 -> {
                    if (listener.getSelectItems().isNullOrEmpty()) {
                        cancelEditModel()
                    } else {
                        showDeleteDialog()
                    }
                }
            }
        }
    }

    /**
     * Items already marked isSelect are preloaded into the dialog before it opens, so earlier
     * choices show as picked.
     */
    internal fun showSetTagDialog(adviseTaglist: List<TagBean>, myTaglist: List<TagBean>) {
        context?.run {
            for (itemBean in myTaglist) {
                if (itemBean.isSelect) {
                    setTagDialog.addMyTagSelect(itemBean)
                }
            }
            for (itemBean in adviseTaglist) {
                if (itemBean.isSelect) {
                    setTagDialog.addAdviceSelect(itemBean)
                }
            }
            setTagDialog.onAdviseClick = SelectAdviseTagHandler(this, adviseTaglist, this@FileOperationFragment)
            setTagDialog.onMyTagClick = SelectMyTagHandler(this, myTaglist, this@FileOperationFragment)
            // In PictureInfoActivity the tags are sent at once. Elsewhere the picked names become
            // the title, for example "a" and "b" give "a,b", and the user then selects images.
            setTagDialog.onConfirmClick = {
                if (activity is PictureInfoActivity) {
                    //设置图片标签
                    setImageTag()
                } else {
                    val sb = StringBuffer()
                    setTagDialog.adviseList?.forEach {
                        sb.append(it.tagName).append(",")
                    }
                    setTagDialog.myTagList?.forEach {
                        sb.append(it.tagName).append(",")
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.length - 1)
                    }
                    mViewModel.titleText.set(sb.toString())
                    setSelectEditModel()
                }
            }
            setTagDialog.onAddTagClick = {
                showAddTagDialog()
            }
            fullScreenShow(setTagDialog)
        }
    }

    /**
     * Joins advised names first, then own names, with commas and no trailing comma; no tags gives
     * an empty title.
     */
    fun setTagTitleText() {
        val sb = StringBuffer()
        setTagDialog.adviseList?.forEach {
            sb.append(it.tagName).append(",")
        }
        setTagDialog.myTagList?.forEach {
            sb.append(it.tagName).append(",")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        mViewModel.titleText.set(sb.toString())
    }

    /**
     * Sends tag ids and image ids as two comma lists. For example, tags 7 and 9 on image 12 send
     * "7,9" and "12".
     */
    private fun setImageTag() {
        val sb = StringBuilder()
        setTagDialog.adviseList.forEach {
            sb.append(it.id).append(",")
        }
        setTagDialog.myTagList.forEach {
            sb.append(it.id).append(",")
        }
        // The tag list may be empty, so the trailing comma is cut only when there is one.
        if (sb.isNotEmpty()) sb.delete(sb.length - 1, sb.length)
        val imgB = StringBuilder()
        listener.getSelectItems().forEach {
            imgB.append(it.id).append(",")
        }
        imgB.delete(imgB.length - 1, imgB.length)
        requestViewModel.setTag(sb.toString(), imgB.toString())
    }

    /**
     * Mirrors the server change locally, so the list shows the new tags without a reload.
     */
    internal fun setTagSuccess() {
        showToast(R.string.public_success)
        val imgTags = mutableListOf<UserDeviceImage.ImgTag>()
        for (bean in setTagDialog.myTagList) {
            val tag = UserDeviceImage.ImgTag()
            tag.tagName = bean.tagName
            imgTags.add(tag)
        }
        for (bean in setTagDialog.adviseList) {
            val tag = UserDeviceImage.ImgTag()
            tag.tagName = bean.tagName
            imgTags.add(tag)
        }
        for (imgData in listener.getSelectItems()) {
            // A LinkedHashSet keeps the image's old tags first, then appends the new ones,
            // dropping any that equal a tag already present.
            val imgTagsOld = LinkedHashSet<UserDeviceImage.ImgTag>()
            imgTagsOld.addAll(imgData.imgTags)
            imgTagsOld.addAll(imgTags)
            imgData.imgTags = imgTagsOld.toMutableList()
        }
        activity?.run {
            if (this is PictureInfoActivity) {
                this.setMarkSuccess(imgTags)
            }
        }

        // Clears the dialog's picks so the next tagging starts empty.
        setTagDialog.myTagList = mutableListOf()
        setTagDialog.adviseList = mutableListOf()
        cancelEditModel()
    }

    private fun showAddTagDialog() {
        context?.run {
            val dialog = CreateTagDialog(this)
            dialog.onConfirmClick = AddTagNameHandler(this, this@FileOperationFragment)
            fullScreenShow(dialog)
        }
    }

    /**
     * Work starts only inside the permission callback; the coroutine runs on MainScope and stops
     * when scope is cancelled in onDestroy.
     */
    fun downloadFile(downloadList: Set<UserDeviceImage>) {
        activity?.let {
            RequestPermissionsUtils.requestStoragePermissions(it) {
                showLoading()
                scope.launch {
                    downloadSelectedFiles(this@FileOperationFragment, downloadList)
                }
            }
        }
    }

    /**
     * Same flow as downloadFile; the activity is passed on to the share routine as well.
     */
    fun shareFile(downloadList: Set<UserDeviceImage>) {
        activity?.let {
            RequestPermissionsUtils.requestStoragePermissions(it) {
                showLoading()
                scope.launch {
                    shareSelectedFiles(downloadList, this@FileOperationFragment, it)
                }
            }
        }
    }

    /**
     * Reloads all album types from local storage each time it opens, then preselects selectList
     * when one is given.
     */
    internal fun showSelectAlbumDialog(selectList: List<HxgalleryType>? = null) {
        selectAlbumDialog?.run {
            setNewData(LocalDataManger.instance.findAllHxGalleryTypeOnMain().toMutableList())
            onCancelClick = {
                cancelEditModel()
            }
            onCreateClick = SelectAlbumAddHandler(this, this@FileOperationFragment)
            if (selectList != null) {
                setSelect(selectList)
            }
            // An empty album choice does nothing here. Otherwise PictureInfoActivity downloads at
            // once, and other screens show the album names joined by commas as the title and enter
            // select mode.
            onConfirmClick = {
                activity?.run {
                    if (!it.isNullOrEmpty()) {
                        if (this is PictureInfoActivity) {
                            downloadFile(listener.getSelectItems())
                        } else {
                            setSelectEditModel()
                            val sb = StringBuffer()
                            it.forEach { tag ->
                                sb.append(tag.name).append(",")
                            }
                            sb.deleteCharAt(sb.length - 1)
                            mViewModel.titleText.set(sb.toString())
                        }
                    }
                }
            }
            fullScreenShow(this)
        }
    }

    /**
     * Passes the caller's list as a MutableList to the add handler.
     */
    internal fun showAddAlbumDialog(list: List<HxgalleryType>?) {
        context?.run {
            val dialog = CreateAlbumDialog(this)
            dialog.onConfirmClick = AddAlbumNameHandler(this, this@FileOperationFragment, list as MutableList<HxgalleryType>)
            fullScreenShow(dialog)

            // The 100 ms delay lets the dialog finish showing before the field takes focus and the
            // soft keyboard is requested.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dialog.dataBinding.et.also { edit ->
                        edit.isFocusable = true
                        edit.isFocusableInTouchMode = true
                        edit.requestFocus()

                        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputManager!!.showSoftInput(edit, 0)
                    }
                },
                100
            )

        }
    }

    /**
     * In hd mode pictures and videos are counted against their own limits. For example, file types
     * 1, 3 and 1 with limits 5 and 2 show "2 / 5" and "1 / 2", with the count highlighted. Other
     * modes show only the total.
     */
    fun onSelectChange(set: Set<UserDeviceImage>) {
        context?.run {
            // hd mode
            if (mViewModel.currentType.get() == 3) {
                //处理hg选择数量
                // fileType 3 counts as video, any other type as picture
                val picCount = set.filter { it.fileType != 3 }.size
                val videoCount = set.filter { it.fileType == 3 }.size
                val picSb =
                    StringUtils.highLightString(
                        "$picCount / $hdPicSelectLimitCount " + getString(R.string.cloud_select),
                        picCount.toString(),
                        ContextCompat.getColor(this, R.color.text_color_one)
                    )
                mDatabind.tvPicSelect.text = picSb
                val videoSb = StringUtils.highLightString(
                    "$videoCount / $hdVideoSelectLimitCount " + getString(R.string.cloud_select),
                    videoCount.toString(),
                    ContextCompat.getColor(this, R.color.text_color_one)
                )
                mDatabind.tvVideoSelect.text = videoSb
            } else {
                //处理分享，标签，选相册，删除选择数量
                val sb = StringUtils.highLightString(
                    "${set.size} " + getString(R.string.cloud_select),
                    set.size.toString(),
                    ContextCompat.getColor(this, R.color.text_color_one)
                )
                mDatabind.tvMsg.text = sb
            }
        }
    }

    /**
     * Refreshes the count text first, then hides the bottom bar and switches the adapter to
     * editing. Hd mode uses a limited select mode, and every other mode allows any number.
     */
    fun setSelectEditModel() {
        onSelectChange(listener.getSelectItems())
        mViewModel.isEditModel.set(true)
        mViewModel.isBottomEditShow.set(false)
        listener.setAdapterEdit(true)
        // hd mode
        if (mViewModel.currentType.get() == 3) {
            listener.setAdapterSelectModel(CameraCloudFileAdapter.SELECT_HD_MODE)
        } else {
            listener.setAdapterSelectModel(CameraCloudFileAdapter.SELECT_UN_LIMIT_MODE)
        }
    }

    /**
     * Resetting currentType to 0 makes onConfirm and onTitle do nothing until a new action is
     * chosen.
     */
    fun cancelEditModel() {
        mViewModel.isEditModel.set(false)
        listener.setAdapterEdit(false)
        mViewModel.isBottomEditShow.set(true)
        mViewModel.currentType.set(0)
    }

    /**
     * Implemented by the host screen; getSelectItems is read again on each use, so it must reflect
     * the current selection.
     */
    interface OperationListener {
        fun setAdapterEdit(isEdit: Boolean)
        fun setAdapterSelectModel(model: Int)
        fun setAdapterHdLimitCount(picCount: Int, videoCount: Int)

        fun deleteFile()
        fun hdFile()
        fun getSelectItems(): Set<UserDeviceImage>
    }

    /**
     * Owner-only actions (hd, label, delete) are hidden for other users' cameras, and both known
     * host activities show the bottom bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // isOwnerCamera has no setter, so it must be set before the view is created to affect
            // these icons. ivHd also follows an isCanHd set before the view existed.
            mDatabind.ivHd.visibility = if (isOwnerCamera && isCanHd) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mDatabind.ivLabel.visibility = if (isOwnerCamera) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mDatabind.ivDelete.visibility = if (isOwnerCamera) {
                View.VISIBLE
            } else {
                View.GONE
            }
            activity?.run {
                if (this is PictureInfoActivity) {
                    invokeAppointmentButton()
                    mViewModel.isBottomEditShow.set(true)
                }
                if (this is CameraCloudFileActivity) {
                    mViewModel.isBottomEditShow.set(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each result is unpacked by parseState into a success or error observer; the fragment is the
     * lifecycle owner, so delivery stops once it is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        requestViewModel.mHdResult.observe(this, Observer {
            parseState(it, HdBeanObserver(this), HdErrorObserver(this))
        })

        requestViewModel.mTagResult.observe(this, Observer {
            parseState(it, TagListObserver(this), TagErrorObserver(this))
        })
        requestViewModel.mAddTagResult.observe(this, Observer {
            parseState(it, LabelClickObserver(this), LabelErrorObserver(this))
        })
        requestViewModel.mSetTagResult.observe(this, Observer {
            parseState(it, TagSuccessObserver(this), TagSuccessErrorObserver(this))
        })
    }

    /**
     * Asks for confirmation first; only the positive button calls the host's hdFile, and cancel
     * just closes the dialog.
     */
    internal fun hdFile() {
        val dialog = CommonDialog(context)
        dialog.creteDialog(getString(R.string.public_confirm) + "?")
        dialog.setNegativeOnClickListener(R.string.public_cancel, null)
        dialog.setPositiveOnClickListener(R.string.public_yes) { _, _ ->
            listener.hdFile()
        }
        dialog.showTipDialog()
    }

    /**
     * A null hdBean leaves the dialog's previous bean in place. Buying pays for the iapNum of the
     * bean the dialog hands back.
     */
    fun showHdTipDialog(hdBean: HdBean?) {
        hdBean?.let { hdTipDialog?.hdBean = it }
        hdTipDialog?.onBuyClick = {
            startGooglePay(it.iapNum)
        }
        // Outside PictureInfoActivity, cancel enters select mode only when a bean was given.
        hdTipDialog?.onCancelClick = {
            activity?.let { act ->
                if (act is PictureInfoActivity) {
                    hdFile()
                } else {
                    hdBean?.let {
                        setSelectEditModel()
                    }
                }
            }
        }
        hdTipDialog?.apply {
            fullScreenShow(this)
        }
    }



    /**
     * Every outcome dismisses the loading started in startGooglePay. Failure, network error and
     * user cancel show a failure dialog. Server failure shows only a toast.
     */
    private val onGooglePayListener = object : GooglePayHelper.OnGooglePayListener {
        override fun onSuccess(plan: PlaySuccessResp) {
            dismissLoading()
            paySuccess(plan)
        }

        override fun onFailure(errorMsg: String) {
            // The helper's errorMsg is not shown; failure and network error share the same timeout
            // text.
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_timeout))
        }

        override fun onUserCancel() {
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_cancel))
        }

        override fun onNetworkError() {
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_timeout))
        }

        override fun onServerFailure(errCode: Int, msg: String) {
            dismissLoading()
            val errorMsg = ErrorMsg.getErrorMsg(errCode, msg)
            toastUtil.showToast(errorMsg)
        }
    }

    /**
     * Wraps the product id in a CommodityBean and registers the listener before starting, so the
     * result reaches onGooglePayListener.
     */
    fun startGooglePay(sku: String) {
        showLoading()
        val bean = CommodityBean()
        bean.name = sku
        GooglePayHelper.getInstance().addOnGooglePayListener(onGooglePayListener)

        GooglePayHelper.getInstance().start(bean, activity)
    }

    /**
     * Removes the pay listener and cancels running downloads and shares, so no callback reaches
     * this fragment after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        GooglePayHelper.getInstance().removeOnGooglePayListener(onGooglePayListener)
        scope.cancel()
    }

    /**
     * Setting the two limits calls the listener twice. The first call carries the new picture
     * limit with the old video limit, and the second carries both new values.
     */
    private fun paySuccess(plan: PlaySuccessResp) {
        dismissLoading()
        hdPicSelectLimitCount = plan.hdBalance
        hdVideoSelectLimitCount = plan.hdVideo

        context?.let {
            HdPhotoPaySuccessDialog(
                it,
                plan.hdBalance.toString(),
                plan.hdVideo.toString()
            ).apply {
                // After paying, PictureInfoActivity goes straight to the hd confirmation.
                // Elsewhere select mode starts only if it is not already on.
                onConfirmClick = {
                    activity?.let { act ->
                        if (act is PictureInfoActivity) {
                            hdFile()
                        } else {
                            if (!mViewModel.isEditModel.get()) {
                                setSelectEditModel()
                            }
                        }
                    }
                }
                fullScreenShow(this)
            }
        }
    }


    /**
     * An empty message closes the loading and shows nothing.
     */
    private fun payFailure(msg: String) {
        dismissLoading()
        if (TextUtils.isEmpty(msg)) {
            return
        }
        context?.let {
            fullScreenShow(HdPhotoFailureDialog(it, msg))
        }
    }


    /**
     * listener.deleteFile runs only from the dialog's confirm callback.
     */
    private fun showDeleteDialog() {
        context?.run {
            DeleteImageTipDialog.show(this) {
                listener.deleteFile()
            }
        }
    }

    /**
     * No network stops with a toast. When isNetworkAvailable2 is false and isDownloadOnGprs is
     * unset, the user must accept once; accepting stores the choice, so later downloads skip this
     * prompt. Every other case goes on to the album check.
     */
    private fun checkGprsDownload(onCheck: () -> Unit) {
        activity?.run {
            if (!WifiUtils.isNetworkAvailable(this)) {
                showToast(R.string.public_nosignl)
                return
            }
            if (!WifiUtils.isNetworkAvailable2(this)) {
                if (!MyPreference.getInstance().isDownloadOnGprs) {
                    val d = CommonDialog(this)
                    d.creteDialog(R.string.download_img_no_wifi)
                    d.setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                        MyPreference.getInstance().isDownloadOnGprs = true
                        checkDownload2Album(onCheck)
                    }
                    d.setNegativeOnClickListener(R.string.public_close, null)
                    d.showTipDialog()
                } else {
                    checkDownload2Album(onCheck)
                }
            } else {
                checkDownload2Album(onCheck)
            }
        }
    }


    /**
     * 保存图片到相册提示
     */
    private fun checkDownload2Album(onCheck: () -> Unit) {
        // The prompt appears at most once: isFirstDownloadPic is cleared as soon as it shows,
        // before the user answers. Both buttons continue the download, but only OK sets isSaveImg.
        activity?.let {
            if (!MyPreference.getInstance().isSaveImg) {
                if (MyPreference.getInstance().isFirstDownloadPic) {
                    val d = CommonDialog(it)
                    d.creteDialog(R.string.cameras_picture_album_tip)
                    d.setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                        MyPreference.getInstance().isSaveImg = true
                        onCheck()
                    }
                    d.setNegativeOnClickListener(R.string.public_cancel) { _, _ ->
                        onCheck()
                    }
                    d.showTipDialog()
                    MyPreference.getInstance().isFirstDownloadPic = false
                } else {
                    onCheck()
                }
            } else {
                onCheck()
            }
        }
    }
}
