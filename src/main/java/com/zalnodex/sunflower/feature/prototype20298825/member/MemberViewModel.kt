/*
 * Drives the member screen by running the member, section and setting use cases and posting their
 * results into LiveData that the view observes. load() runs them on first use and again while the
 * section list is missing or empty. active() reruns them only when the US/HK news setting has
 * changed. Tapping the avatar or name starts login, and a successful login fetches the member
 * again. List and icon clicks go through the Navigator.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnodex.R
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility
import com.zalnodex.sunflower.feature.prototype20298825.GetImage
import com.zalnodex.sunflower.feature.prototype20298825.Navigator

import javax.inject.Inject

class MemberViewModel
@Inject constructor(private val navigator: Navigator,
                    private val getImage: GetImage,
                    private val getMember: GetMember,
                    private val getMemberSections: GetMemberSections,
                    private val getSetting: GetSetting,
                    private val memberLogin: MemberLogin,
                    private val settingManager: SettingManager) : ViewModel(), RecyclerViewUtility.Listener {
    private var isLoadedOnce = false
    // Captured at construction, so the first active() triggers a reload only if the setting
    // changed after the ViewModel was created.
    private var lastIsSelectedNewsUS = settingManager.isSelectedNewsUS

    val avatar = MutableLiveData<Bitmap>()
    val displayName = MutableLiveData<String>()
    // The first value is the shortcut section and the second is the list of regular sections;
    // load() checks the second to decide whether to reload.
    val sections = MutableLiveData<Pair<GetMemberSections.MemberSection, List<GetMemberSections.MemberSection>>>()
    val setting = MutableLiveData<GetMemberSections.MemberSection>()

    private fun getMember() {
        getMember.execute(GetMember.Params(), EitherObserver(::handleFailure, ::handleMemberInfo))
    }

    // Only a login Cancel is acted on, and it fetches the member again. Any other failure from any
    // use case leaves the LiveData unchanged.
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is MemberLogin.Cancel -> getMember()
            else -> {}
        }
    }

    private fun handleIcon(icon: Bitmap?) {
        avatar.postValue(icon)
    }

    // This no-argument overload is the avatar/name click path. Login success ignores its value and
    // refetches the member, which then reaches the one-argument overload below.
    private fun handleMemberInfo() {
        memberLogin.execute(
                MemberLogin.Params(),
                EitherObserver({ handleFailure(it) }, { getMember() })
        )
    }

    private fun handleMemberInfo(memberInfo: GetMember.MemberInfo) {
        // A null or empty avatar posts null so the view drops any earlier image. Otherwise the
        // image loads asynchronously, while the name is posted right away.
        if (TextUtils.isEmpty(memberInfo.avatar)) {
            handleIcon(null)
        } else getImage.execute(GetImage.Params(memberInfo.avatar), EitherObserver({ handleFailure(it) }, { handleIcon(it) }))

        displayName.postValue(memberInfo.name)
    }

    private fun handleMemberSections(memberSections: GetMemberSections.MemberSections) {
        sections.postValue(memberSections.shortcut to memberSections.sections)
    }

    private fun handleNavigationByItemId(item: GetMemberSections.MemberSectionItem) {
        // "info" and "charity" do nothing. Any id not listed falls back to navigation by
        // actionType, actionPath and api.
        when (item.id) {
            "info" -> {
            }
            "adtw" -> navigator.handleDeepLink(item.actionPath)
            "charity" -> {
            }
            "subscribe" -> navigator.handleNavigation(item.id)
            "report" -> navigator.handleDeepLink(item.actionPath)
            "fragmentSetting" -> navigator.handleNavigation("fragmentSetting")
            else -> navigator.handleNavigation(item.actionType, item.actionPath, item.api)
        }
    }

    private fun handleSetting(data: GetMemberSections.MemberSection) {
        setting.postValue(data)
    }

    private fun loadUseCase() {
        getMember.execute(GetMember.Params(), EitherObserver(::handleFailure, ::handleMemberInfo))
        getMemberSections.execute(GetMemberSections.Params(), EitherObserver(::handleFailure, ::handleMemberSections))
        getSetting.execute(GetSetting.Params(), EitherObserver(::handleFailure, ::handleSetting))
    }

    private fun onClickedListItem(item: GetMemberSections.MemberSectionItem) {
        handleNavigationByItemId(item)
    }

    // Returns true only once per change. If the flag goes from false to true, the first call
    // returns true and stores true, and later calls return false.
    private fun shouldReloadUseCase(): Boolean {
        val isSelectedNewsUS = settingManager.isSelectedNewsUS
        return if (isSelectedNewsUS != lastIsSelectedNewsUS) {
            lastIsSelectedNewsUS = isSelectedNewsUS
            true
        } else false
    }

    fun active() {
        if (shouldReloadUseCase()) {
            loadUseCase()
        }
    }

    fun handleOnViewClicked(@IdRes id: Int) {
        when (id) {
            R.id.avatar,
            R.id.display_name -> handleMemberInfo()
            R.id.bookmark_icon -> navigator.handleNavigation("fragmentBookmark")
            R.id.notification_icon -> navigator.handleNavigation("message_center")
        }
    }

    fun inactive() {}

    fun load() {
        // If sections.value is null, isEmpty() yields null, and null != false is true, so load()
        // reloads until a non-empty list has been posted.
        if (!isLoadedOnce || sections.value?.second?.isEmpty() != false) {
            isLoadedOnce = true
            loadUseCase()
        }
    }

    override fun on(event: RecyclerViewUtility.Event, data: Map<String, Any>?) {
        when (event) {
            // Only a MemberSectionItem stored under the "data" key is handled; other payloads and
            // events are ignored.
            RecyclerViewUtility.Event.CLICK_LIST_ITEM -> data?.get("data")?.let {
                if (it is GetMemberSections.MemberSectionItem) onClickedListItem(it)
            }
            else -> {
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
    }
}
