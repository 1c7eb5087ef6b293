/*
 * Builds the app's dependency-injection graph: one root Dagger component and several
 * subcomponents, each created from its parent through a builder. SingletonC is the parent of
 * ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of ActivityC and ViewModelC,
 * ActivityC of FragmentC and ViewC, and FragmentC of ViewWithFragmentC. Each parent-child link is
 * a small module that names the child in its subcomponents attribute and binds the child's builder
 * to the matching Hilt builder interface. Hilt's component managers fetch those builders through
 * entry-point interfaces that the parents implement, so a parent must exist before any of its
 * children can be built. A child sees every binding of its ancestors, but a parent never sees its
 * children's bindings.
 */
package com.galdenix.bee.som.utils;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.galdenix.bee.som.di.AppModule;
import com.galdenix.bee.som.di.DatabaseModule;
import com.galdenix.bee.som.di.NetworkModule;
import com.galdenix.bee.som.domain.service.UploadMemberWorker_HiltModule;
import com.galdenix.bee.som.domain.service.UploadWorker_HiltModule;
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.activities.MainActivity_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.activities.SplashScreenActivity_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.AturDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.CheckBoxListFilterDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.CheckinDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.FilterTagihanDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.GantiDataDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.HapusTransaksiDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.PidProdukSamaDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.PilihCustomerDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.PilihProdukDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListBranchDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListCashDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListGudangDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListSrepDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.RekomBpDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.SettingAutoUploadDialogBuilder_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.TipePrinterDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.AddPrinterFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.BerandaFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.CariProdukFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.CheckinFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.CheckinSuksesFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.CreateNewBpFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DaftarPenagihanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailBpFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailPenagihanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailPenagihanTerbayarFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailStokFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailStokPIDFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DetailTransaksiFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.DiscoverPrinterFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.EditProdukFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ImportDatabaseFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.InfoPerangkatFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.InvoiceFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LainnyaFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LaporKendalaFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LaporanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LihatStockFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ListBpByMapFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ListBpByNameFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ListTagihanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ListTagihanTerbayarFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ListTransaksiFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LogFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.LoginFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.NamaDeviceFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ParentDetailStokFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.PilihDbFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.PilihLokasiFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.PilihPidFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ScannerFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.SettingBantuanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.SettingListFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.SettingPrinterFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.SettingUmumFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.SettingUploadDownloadFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.TagihanSuksesFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.TambahBpSuksesFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.TambahSrepFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.TambahTransaksiFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.TransaksiSuksesFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.UploadDataFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.UserTersimpanFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.ui.fragments.ViewNewBpFragment_GeneratedInjector;
import com.galdenix.bee.som.presentation.viewmodels.AddPrinterViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.BerandaViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.BpViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.CariProdukViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.CheckinSuksesViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailBpViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanTerbayarViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailStokPidViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailStokViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DetailTransaksiViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DiscoverPrinterViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.DownloadViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.EditProdukViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.FilterTagihanViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.GantiDataDialogViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.HapusTransaksiViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.ImportDatabaseViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.InfoPerangkatViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.InitialViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.InvoiceViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LaporKendalaViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LaporanViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LihatStokViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanTerbayarViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.ListTransaksiViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LogViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.LoginViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.NamaDeviceViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.PidProdukSamaViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.PilihDbViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.PilihPidViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.RekomBpViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SettingBantuanViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SettingListViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SettingPrinterViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SettingUploadDownloadViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.SplashViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TambahBpSuksesViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TambahBpViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TambahSrepViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TambahTransaksiViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TipeTransViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel_HiltModules;
import com.galdenix.bee.som.presentation.viewmodels.UploadDataViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

// Hilt component hierarchy of the application: the singleton component and its
// activity-retained, activity, fragment, view, view-model and service subcomponents.
public final class SOMApp_HiltComponents {
  /**
   * The outer class only groups the component types, and the private constructor keeps it from
   * ever being instantiated.
   */
  private SOMApp_HiltComponents() {
  }

  /**
   * This is the innermost component, for views attached inside a fragment. FragmentC lists
   * ViewWithFragmentCBuilderModule, so each instance is a child of one fragment component and can
   * use fragment, activity, retained and application bindings. It declares no modules or injector
   * interfaces of its own, so everything it provides comes from those ancestors and its builder's
   * input.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects each dialog and fragment named in its implements clause, and a fragment or dialog
   * whose injector interface is missing here cannot be members-injected by this component. Its
   * only module names ViewWithFragmentC as its child. It implements
   * ViewWithFragmentComponentBuilderEntryPoint so views inside a fragment can reach that child's
   * builder. DefaultViewModelFactories.FragmentEntryPoint is how a fragment obtains its default
   * view-model factory. One instance is built per fragment from ActivityC, so fragment bindings
   * can draw on the owning activity's bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AturDialogBuilder_GeneratedInjector,
      CheckBoxListFilterDialog_GeneratedInjector,
      CheckinDialog_GeneratedInjector,
      DownloadDialogBuilder_GeneratedInjector,
      ErrorDialogBuilder_GeneratedInjector,
      FilterTagihanDialogBuilder_GeneratedInjector,
      GantiDataDialogBuilder_GeneratedInjector,
      HapusTransaksiDialog_GeneratedInjector,
      PidProdukSamaDialog_GeneratedInjector,
      PilihCustomerDialogBuilder_GeneratedInjector,
      PilihProdukDialogBuilder_GeneratedInjector,
      RadioListBranchDialog_GeneratedInjector,
      RadioListCashDialog_GeneratedInjector,
      RadioListDialogBuilder_GeneratedInjector,
      RadioListFilterDialog_GeneratedInjector,
      RadioListGudangDialog_GeneratedInjector,
      RadioListSrepDialog_GeneratedInjector,
      RekomBpDialog_GeneratedInjector,
      SettingAutoUploadDialogBuilder_GeneratedInjector,
      TipePrinterDialog_GeneratedInjector,
      TipeTransDialog_GeneratedInjector,
      AddPrinterFragment_GeneratedInjector,
      BerandaFragment_GeneratedInjector,
      CariProdukFragment_GeneratedInjector,
      CheckinFragment_GeneratedInjector,
      CheckinSuksesFragment_GeneratedInjector,
      CreateNewBpFragment_GeneratedInjector,
      DaftarPenagihanFragment_GeneratedInjector,
      DetailBpFragment_GeneratedInjector,
      DetailPenagihanFragment_GeneratedInjector,
      DetailPenagihanTerbayarFragment_GeneratedInjector,
      DetailStokFragment_GeneratedInjector,
      DetailStokPIDFragment_GeneratedInjector,
      DetailTransaksiFragment_GeneratedInjector,
      DiscoverPrinterFragment_GeneratedInjector,
      EditProdukFragment_GeneratedInjector,
      ImportDatabaseFragment_GeneratedInjector,
      InfoPerangkatFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      LainnyaFragment_GeneratedInjector,
      LaporKendalaFragment_GeneratedInjector,
      LaporanFragment_GeneratedInjector,
      LihatStockFragment_GeneratedInjector,
      ListBpByMapFragment_GeneratedInjector,
      ListBpByNameFragment_GeneratedInjector,
      ListTagihanFragment_GeneratedInjector,
      ListTagihanTerbayarFragment_GeneratedInjector,
      ListTransaksiFragment_GeneratedInjector,
      LogFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NamaDeviceFragment_GeneratedInjector,
      ParentDetailStokFragment_GeneratedInjector,
      PilihDbFragment_GeneratedInjector,
      PilihLokasiFragment_GeneratedInjector,
      PilihPidFragment_GeneratedInjector,
      ScannerFragment_GeneratedInjector,
      SettingBantuanFragment_GeneratedInjector,
      SettingListFragment_GeneratedInjector,
      SettingPrinterFragment_GeneratedInjector,
      SettingUmumFragment_GeneratedInjector,
      SettingUploadDownloadFragment_GeneratedInjector,
      TagihanSuksesFragment_GeneratedInjector,
      TambahBpSuksesFragment_GeneratedInjector,
      TambahSrepFragment_GeneratedInjector,
      TambahTransaksiFragment_GeneratedInjector,
      TransaksiSuksesFragment_GeneratedInjector,
      UploadDataFragment_GeneratedInjector,
      UserTersimpanFragment_GeneratedInjector,
      ViewNewBpFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from ActivityC, which implements
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, so a fragment can only be
    // injected once its host activity's component exists. The fragment passed to the inherited
    // builder method becomes a binding, visible to this component and to every ViewWithFragmentC
    // created under it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than to a fragment. It is a child
   * of ActivityC through ViewCBuilderModule and has neither modules nor injector interfaces, so
   * what it provides comes from ActivityC and that component's ancestors. It is a sibling of
   * FragmentC, so it cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC hands out this builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. The view given to the inherited builder
     * method becomes a binding in the new component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model, and each is matched by a KeyModule for the same
   * view-model class in ActivityRetainedC. Adding or removing a view model therefore means editing
   * both lists together, so the two components agree on which view models exist.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry here not tied to a specific
   * view model. A ViewModelC descends from ActivityRetainedC, not from ActivityC or FragmentC. Its
   * view models can therefore use retained and singleton bindings but never activity or fragment
   * ones.
   */
  @Subcomponent(
      modules = {
          AddPrinterViewModel_HiltModules.BindsModule.class,
          BerandaViewModel_HiltModules.BindsModule.class,
          BpViewModel_HiltModules.BindsModule.class,
          CariProdukViewModel_HiltModules.BindsModule.class,
          CheckinSuksesViewModel_HiltModules.BindsModule.class,
          CheckinViewModel_HiltModules.BindsModule.class,
          DetailBpViewModel_HiltModules.BindsModule.class,
          DetailPenagihanTerbayarViewModel_HiltModules.BindsModule.class,
          DetailPenagihanViewModel_HiltModules.BindsModule.class,
          DetailStokPidViewModel_HiltModules.BindsModule.class,
          DetailStokViewModel_HiltModules.BindsModule.class,
          DetailTransaksiViewModel_HiltModules.BindsModule.class,
          DiscoverPrinterViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          EditProdukViewModel_HiltModules.BindsModule.class,
          FilterTagihanViewModel_HiltModules.BindsModule.class,
          GantiDataDialogViewModel_HiltModules.BindsModule.class,
          HapusTransaksiViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportDatabaseViewModel_HiltModules.BindsModule.class,
          InfoPerangkatViewModel_HiltModules.BindsModule.class,
          InitialViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LainnyaViewModel_HiltModules.BindsModule.class,
          LaporKendalaViewModel_HiltModules.BindsModule.class,
          LaporanViewModel_HiltModules.BindsModule.class,
          LihatStokViewModel_HiltModules.BindsModule.class,
          ListBpViewModel_HiltModules.BindsModule.class,
          ListTagihanTerbayarViewModel_HiltModules.BindsModule.class,
          ListTagihanViewModel_HiltModules.BindsModule.class,
          ListTransaksiViewModel_HiltModules.BindsModule.class,
          LogViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NamaDeviceViewModel_HiltModules.BindsModule.class,
          PidProdukSamaViewModel_HiltModules.BindsModule.class,
          PilihCustomerViewModel_HiltModules.BindsModule.class,
          PilihDbViewModel_HiltModules.BindsModule.class,
          PilihPidViewModel_HiltModules.BindsModule.class,
          RekomBpViewModel_HiltModules.BindsModule.class,
          SettingBantuanViewModel_HiltModules.BindsModule.class,
          SettingListViewModel_HiltModules.BindsModule.class,
          SettingPrinterViewModel_HiltModules.BindsModule.class,
          SettingUmumViewModel_HiltModules.BindsModule.class,
          SettingUploadDownloadViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TambahBpSuksesViewModel_HiltModules.BindsModule.class,
          TambahBpViewModel_HiltModules.BindsModule.class,
          TambahSrepViewModel_HiltModules.BindsModule.class,
          TambahTransaksiViewModel_HiltModules.BindsModule.class,
          TipeTransViewModel_HiltModules.BindsModule.class,
          TransaksiViewModel_HiltModules.BindsModule.class,
          UploadDataViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule, installed in ActivityRetainedC, binds this builder.
    // HiltViewModelFactory builds a component with it for a view-model request. It then reads that
    // component's view-model bindings through ViewModelFactoriesEntryPoint, which is why
    // ViewModelC implements that interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the three activities in its implements clause and is a child of ActivityRetainedC
   * through ActivityCBuilderModule. FragmentCBuilderModule and ViewCBuilderModule make FragmentC
   * and ViewC its children. The two builder entry points it implements let the fragment and view
   * component managers fetch those builders starting from an activity. HiltWrapper_ActivityModule
   * adds bindings based on the activity instance. The DefaultViewModelFactories module and the two
   * view-model entry points supply what an activity needs to assemble its default view-model
   * factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements InitialActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed through ActivityComponentManager.ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, so an ActivityC can only be built after its retained component exists.
    // The activity given to the inherited builder method becomes a binding shared by the activity,
    // its fragments and its views.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the per-activity components and, following Hilt's model, survives
   * configuration changes of one activity. Through the two builder modules in this list it is the
   * parent of both ActivityC and ViewModelC. As a result, activities and view models share
   * retained bindings while view models stay isolated from activity bindings. The KeyModule
   * entries pair one-to-one with ViewModelC's BindsModule entries.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained lifecycle
   * object that the implemented lifecycle entry point exposes to Hilt's manager.
   */
  @Subcomponent(
      modules = {
          AddPrinterViewModel_HiltModules.KeyModule.class,
          BerandaViewModel_HiltModules.KeyModule.class,
          BpViewModel_HiltModules.KeyModule.class,
          CariProdukViewModel_HiltModules.KeyModule.class,
          CheckinSuksesViewModel_HiltModules.KeyModule.class,
          CheckinViewModel_HiltModules.KeyModule.class,
          DetailBpViewModel_HiltModules.KeyModule.class,
          DetailPenagihanTerbayarViewModel_HiltModules.KeyModule.class,
          DetailPenagihanViewModel_HiltModules.KeyModule.class,
          DetailStokPidViewModel_HiltModules.KeyModule.class,
          DetailStokViewModel_HiltModules.KeyModule.class,
          DetailTransaksiViewModel_HiltModules.KeyModule.class,
          DiscoverPrinterViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          EditProdukViewModel_HiltModules.KeyModule.class,
          FilterTagihanViewModel_HiltModules.KeyModule.class,
          GantiDataDialogViewModel_HiltModules.KeyModule.class,
          HapusTransaksiViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImportDatabaseViewModel_HiltModules.KeyModule.class,
          InfoPerangkatViewModel_HiltModules.KeyModule.class,
          InitialViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LainnyaViewModel_HiltModules.KeyModule.class,
          LaporKendalaViewModel_HiltModules.KeyModule.class,
          LaporanViewModel_HiltModules.KeyModule.class,
          LihatStokViewModel_HiltModules.KeyModule.class,
          ListBpViewModel_HiltModules.KeyModule.class,
          ListTagihanTerbayarViewModel_HiltModules.KeyModule.class,
          ListTagihanViewModel_HiltModules.KeyModule.class,
          ListTransaksiViewModel_HiltModules.KeyModule.class,
          LogViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NamaDeviceViewModel_HiltModules.KeyModule.class,
          PidProdukSamaViewModel_HiltModules.KeyModule.class,
          PilihCustomerViewModel_HiltModules.KeyModule.class,
          PilihDbViewModel_HiltModules.KeyModule.class,
          PilihPidViewModel_HiltModules.KeyModule.class,
          RekomBpViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SettingBantuanViewModel_HiltModules.KeyModule.class,
          SettingListViewModel_HiltModules.KeyModule.class,
          SettingPrinterViewModel_HiltModules.KeyModule.class,
          SettingUmumViewModel_HiltModules.KeyModule.class,
          SettingUploadDownloadViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TambahBpSuksesViewModel_HiltModules.KeyModule.class,
          TambahBpViewModel_HiltModules.KeyModule.class,
          TambahSrepViewModel_HiltModules.KeyModule.class,
          TambahTransaksiViewModel_HiltModules.KeyModule.class,
          TipeTransViewModel_HiltModules.KeyModule.class,
          TransaksiViewModel_HiltModules.KeyModule.class,
          UploadDataViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC exposes this builder through the ActivityRetainedComponentBuilder entry point,
    // and ActivityRetainedCBuilderModule binds it under Hilt's interface type. That module is
    // installed only in SingletonC, so every retained component is a direct child of the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services. It is a direct child of SingletonC through
   * ServiceCBuilderModule. With no modules or injector interfaces of its own, it offers
   * application-level bindings plus the service instance from its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     * Because it needs no retained or activity component, a service's component can be built while
     * no activity exists.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          UploadMemberWorker_HiltModule.class,
          UploadWorker_HiltModule.class
      }
  )
  public abstract static class SingletonC implements SOMApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listed in FragmentC's modules, making ViewWithFragmentC a child of FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Publishes ViewWithFragmentC.Builder under Hilt's ViewWithFragmentComponentBuilder type,
     * which is what FragmentC's entry point returns. Without this binding that entry point would
     * have nothing to return and Dagger would reject the graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component, so fragment
   * bindings can draw on activity bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, which only knows the FragmentComponentBuilder interface,
     * obtain FragmentC's builder through the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, which gives each activity two
   * independent child components, FragmentC and ViewC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC with ViewC's
     * builder, since the view manager works only with the ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC descends from the retained
   * component and its view models do not depend on any ActivityC instance.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelC's builder available as ViewModelComponentBuilder, the type
     * HiltViewModelFactory requests when it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making each ActivityC a child of a retained component rather
   * than a direct child of SingletonC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint, implemented by
     * ActivityRetainedC, with ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so ActivityRetainedC is always a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilder entry point that SingletonC implements, letting
     * Hilt's retained-component manager create one retained component per activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root with no activity component
   * in between.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC with
     * ServiceC's builder. The seven builder modules each bind exactly one subcomponent builder,
     * one for each subcomponent class declared above.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
