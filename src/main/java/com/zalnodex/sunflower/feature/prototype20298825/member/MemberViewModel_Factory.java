/*
 * Assembles MemberViewModel objects from seven dependencies, each held as a provider: a Navigator,
 * the GetImage, GetMember, GetMemberSections and GetSetting use cases, MemberLogin and a
 * SettingManager. get() resolves every provider on each call and hands the values to newInstance,
 * which passes them in the same positional order to the view model's constructor. create() only
 * wraps the providers, so no dependency is resolved until get() runs.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import com.zalnodex.manager.SettingManager;
import com.zalnodex.sunflower.feature.prototype20298825.GetImage;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetImage> getImageProvider;

  public final Provider<GetMember> getMemberProvider;

  public final Provider<GetMemberSections> getMemberSectionsProvider;

  public final Provider<GetSetting> getSettingProvider;

  public final Provider<MemberLogin> memberLoginProvider;

  public final Provider<SettingManager> settingManagerProvider;

  /**
   * The fields keep providers rather than resolved values, so each get() call can obtain the
   * instances current at that moment.
   */
  public MemberViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetImage> getImageProvider, Provider<GetMember> getMemberProvider,
      Provider<GetMemberSections> getMemberSectionsProvider,
      Provider<GetSetting> getSettingProvider, Provider<MemberLogin> memberLoginProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getImageProvider = getImageProvider;
    this.getMemberProvider = getMemberProvider;
    this.getMemberSectionsProvider = getMemberSectionsProvider;
    this.getSettingProvider = getSettingProvider;
    this.memberLoginProvider = memberLoginProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public MemberViewModel get() {
    // The argument order must match the newInstance parameter list, and because all seven types
    // differ, a swapped pair fails to compile.
    return newInstance(navigatorProvider.get(), getImageProvider.get(), getMemberProvider.get(), getMemberSectionsProvider.get(), getSettingProvider.get(), memberLoginProvider.get(), settingManagerProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetImage> getImageProvider, Provider<GetMember> getMemberProvider,
      Provider<GetMemberSections> getMemberSectionsProvider,
      Provider<GetSetting> getSettingProvider, Provider<MemberLogin> memberLoginProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new MemberViewModel_Factory(navigatorProvider, getImageProvider, getMemberProvider, getMemberSectionsProvider, getSettingProvider, memberLoginProvider, settingManagerProvider);
  }

  public static MemberViewModel newInstance(Navigator navigator, GetImage getImage,
      GetMember getMember, GetMemberSections getMemberSections, GetSetting getSetting,
      MemberLogin memberLogin, SettingManager settingManager) {
    // The arguments follow the MemberViewModel constructor by position, so adding a dependency
    // means extending the fields, the constructor, create() and this method together.
    return new MemberViewModel(navigator, getImage, getMember, getMemberSections, getSetting, memberLogin, settingManager);
  }
}
