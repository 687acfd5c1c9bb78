/*
 * Wires the app's object graph: it builds providers for databases, settings, the HTTP client,
 * models and presenters, then hands their results to activities, fragments, a service and a
 * content provider through inject methods. A root component holds app-wide instances. A
 * pager-activity component built from it adds per-activity objects such as the page worker and
 * coordinates model, and a page component built from that adds per-page presenters. Inner
 * components read the enclosing component's provider fields directly, so every level sees the same
 * app-wide instances. Providers wrapped with DoubleCheck yield one instance per component object,
 * while the rest build anew on each request.
 */
package com.Ralnetix.Quran.AIQuranPro.component.application;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.QuranImportActivity;
import com.Ralnetix.Quran.AIQuranPro.QuranImportActivity_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.component.activity.PagerActivityComponent;
import com.Ralnetix.Quran.AIQuranPro.component.fragment.QuranPageComponent;
import com.Ralnetix.Quran.AIQuranPro.data.AyahInfoDatabaseProvider;
import com.Ralnetix.Quran.AIQuranPro.data.AyahInfoDatabaseProvider_Factory;
import com.Ralnetix.Quran.AIQuranPro.data.QuranDataProvider;
import com.Ralnetix.Quran.AIQuranPro.data.QuranDataProvider_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBAdapter_Factory;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBHelper;
import com.Ralnetix.Quran.AIQuranPro.database.TranslationsDBHelper_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkImportExportModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkJsonModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.BookmarkModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel;
import com.Ralnetix.Quran.AIQuranPro.model.bookmark.RecentPageModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.quran.CoordinatesModel;
import com.Ralnetix.Quran.AIQuranPro.model.quran.CoordinatesModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils;
import com.Ralnetix.Quran.AIQuranPro.model.translation.ArabicDatabaseUtils_Factory;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel;
import com.Ralnetix.Quran.AIQuranPro.model.translation.TranslationModel_Factory;
import com.Ralnetix.Quran.AIQuranPro.module.activity.PagerActivityModule;
import com.Ralnetix.Quran.AIQuranPro.module.activity.PagerActivityModule_ProvideAyahSelectedListenerFactory;
import com.Ralnetix.Quran.AIQuranPro.module.activity.PagerActivityModule_ProvideImageWidthFactory;
import com.Ralnetix.Quran.AIQuranPro.module.application.ApplicationModule;
import com.Ralnetix.Quran.AIQuranPro.module.application.ApplicationModule_ProvideApplicationContextFactory;
import com.Ralnetix.Quran.AIQuranPro.module.application.ApplicationModule_ProvideQuranScreenInfoFactory;
import com.Ralnetix.Quran.AIQuranPro.module.application.ApplicationModule_ProvideQuranSettingsFactory;
import com.Ralnetix.Quran.AIQuranPro.module.application.DatabaseModule;
import com.Ralnetix.Quran.AIQuranPro.module.application.DatabaseModule_ProvideBookmarkDatabaseAdapterFactory;
import com.Ralnetix.Quran.AIQuranPro.module.application.NetworkModule;
import com.Ralnetix.Quran.AIQuranPro.module.application.NetworkModule_ProvideOkHttpClientFactory;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule;
import com.Ralnetix.Quran.AIQuranPro.module.fragment.QuranPageModule_ProvidePagesFactory;
import com.Ralnetix.Quran.AIQuranPro.presenter.QuranImportPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.QuranImportPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.AddTagDialogPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.AddTagDialogPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarkPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarkPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarksContextualModePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.BookmarksContextualModePresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.RecentPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.RecentPagePresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.TagBookmarkPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.bookmark.TagBookmarkPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.QuranPagePresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.quran.ayahtracker.AyahTrackerPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.InlineTranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.InlineTranslationPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationManagerPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter;
import com.Ralnetix.Quran.AIQuranPro.presenter.translation.TranslationPresenter_Factory;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.PagerActivity_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.QuranActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.QuranActivity_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.TranslationManagerActivity;
import com.Ralnetix.Quran.AIQuranPro.ui.TranslationManagerActivity_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AddTagDialog;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AddTagDialog_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AyahTranslationFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.AyahTranslationFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.BookmarksFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.BookmarksFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranAdvancedSettingsFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranAdvancedSettingsFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranPageFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranPageFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranSettingsFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.QuranSettingsFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TabletFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TabletFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TagBookmarkDialog;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TagBookmarkDialog_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TranslationFragment;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.TranslationFragment_MembersInjector;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.QuranPageWorker;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.QuranPageWorker_Factory;
import com.Ralnetix.Quran.AIQuranPro.util.QuranScreenInfo;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root implementation of ApplicationComponent; it is created only through builder(), which insists
 * on an ApplicationModule before the constructor runs initialize.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unscoped: each get builds a fresh BookmarkImportExportModel, though the bookmark model inside
   * it is the shared scoped one.
   */
  private Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  private Provider<BookmarksContextualModePresenter> bookmarksContextualModePresenterProvider;

  private Provider<QuranImportPresenter> quranImportPresenterProvider;

  private Provider<QuranScreenInfo> provideQuranScreenInfoProvider;

  private Provider<QuranSettings> provideQuranSettingsProvider;

  /**
   * Kept for calls that reach module methods directly rather than through a provider, such as the
   * context lookup in getBookmarkImportExportModel; initialize assigns it during construction.
   */
  private ApplicationModule applicationModule;

  /**
   * Not wrapped in DoubleCheck, so every get calls through to the ApplicationModule instead of
   * caching a result.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<TranslationsDBHelper> translationsDBHelperProvider;

  private Provider<TranslationsDBAdapter> translationsDBAdapterProvider;

  private Provider<RecentPageModel> recentPageModelProvider;

  private Provider<TranslationManagerPresenter> translationManagerPresenterProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BookmarksDBAdapter> provideBookmarkDatabaseAdapterProvider;

  private Provider<TagBookmarkPresenter> tagBookmarkPresenterProvider;

  private Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider;

  private Provider<BookmarkModel> bookmarkModelProvider;

  private Provider<BookmarkPresenter> bookmarkPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new BookmarkImportExportModel on each call rather than using
   * bookmarkImportExportModelProvider. The context comes straight from the module, the JSON model
   * is new each time, and the bookmark model is the component's single instance. A null context
   * from the module throws here with the Preconditions message.
   */
  private BookmarkImportExportModel getBookmarkImportExportModel() {
    return BookmarkImportExportModel_Factory.newBookmarkImportExportModel(
        Preconditions.checkNotNull(
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        BookmarkJsonModel_Factory.newBookmarkJsonModel(),
        bookmarkModelProvider.get());
  }

  /**
   * Returns a fresh presenter per call, so each AddTagDialog injection gets its own presenter, all
   * wrapping one shared BookmarkModel.
   */
  private AddTagDialogPresenter getAddTagDialogPresenter() {
    return AddTagDialogPresenter_Factory.newAddTagDialogPresenter(bookmarkModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);
    // TranslationsDBHelper depends only on the context, and the adapter below reuses this same
    // helper instance.
    this.translationsDBHelperProvider =
        DoubleCheck.provider(
            TranslationsDBHelper_Factory.create(provideApplicationContextProvider));
    this.translationsDBAdapterProvider =
        DoubleCheck.provider(
            TranslationsDBAdapter_Factory.create(
                provideApplicationContextProvider, translationsDBHelperProvider));
    // One OkHttpClient per root component, shared by the download service, the translation manager
    // presenter and every pager activity's page worker.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
    // Both the recent-page model and the bookmark model below receive this one BookmarksDBAdapter,
    // so they work against the same adapter object.
    this.provideBookmarkDatabaseAdapterProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideBookmarkDatabaseAdapterFactory.create(
                provideApplicationContextProvider));
    this.recentPageModelProvider =
        DoubleCheck.provider(
            RecentPageModel_Factory.create(provideBookmarkDatabaseAdapterProvider));
    // Scoped to the root, so every activity, fragment and presenter in all three component levels
    // reads the same QuranSettings object.
    this.provideQuranSettingsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideQuranSettingsFactory.create(builder.applicationModule));
    // Created once and handed to both QuranActivity and TranslationManagerActivity, so the two
    // activities receive the same presenter object.
    this.translationManagerPresenterProvider =
        DoubleCheck.provider(
            TranslationManagerPresenter_Factory.create(
                provideApplicationContextProvider,
                provideOkHttpClientProvider,
                provideQuranSettingsProvider,
                translationsDBAdapterProvider));
    // Example: the first get here builds, or reuses if already made, the BookmarksDBAdapter from
    // the context and the RecentPageModel from that adapter, then this model from both; later gets
    // from PagerActivity, the presenters and the tag dialogs all return that first object.
    this.bookmarkModelProvider =
        DoubleCheck.provider(
            BookmarkModel_Factory.create(
                provideBookmarkDatabaseAdapterProvider, recentPageModelProvider));
    // Left unscoped, but its only reader here is the QuranImportPresenter provider below, which is
    // scoped, so this provider runs only when that presenter is first built.
    this.bookmarkImportExportModelProvider =
        BookmarkImportExportModel_Factory.create(
            provideApplicationContextProvider, BookmarkJsonModel_Factory.create(), bookmarkModelProvider);
    // Scoped, so every QuranImportActivity injection from this component receives one shared
    // presenter.
    this.quranImportPresenterProvider =
        DoubleCheck.provider(
            QuranImportPresenter_Factory.create(
                provideApplicationContextProvider, bookmarkImportExportModelProvider, bookmarkModelProvider));
    this.arabicDatabaseUtilsProvider =
        DoubleCheck.provider(ArabicDatabaseUtils_Factory.create(provideApplicationContextProvider));
    // Scoped to the root component, so every BookmarksFragment injected by it shares one
    // presenter, even across separate fragment instances.
    this.bookmarkPresenterProvider =
        DoubleCheck.provider(
            BookmarkPresenter_Factory.create(
                provideApplicationContextProvider,
                bookmarkModelProvider,
                provideQuranSettingsProvider,
                arabicDatabaseUtilsProvider));
    // Takes no inputs but is still scoped, so all BookmarksFragment injections share one instance.
    this.bookmarksContextualModePresenterProvider =
        DoubleCheck.provider(BookmarksContextualModePresenter_Factory.create());
    // Stored for the direct module calls; nothing earlier in initialize reads this field, because
    // the providers above take builder.applicationModule.
    this.applicationModule = builder.applicationModule;
    this.tagBookmarkPresenterProvider =
        DoubleCheck.provider(TagBookmarkPresenter_Factory.create(bookmarkModelProvider));
    // QuranScreenInfo is created at most once; the pager component also derives its image width
    // from it.
    this.provideQuranScreenInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideQuranScreenInfoFactory.create(builder.applicationModule));
  }

  /**
   * Each call returns a new builder, and each build from it yields a separate pager component with
   * its own per-activity instances.
   */
  @Override
  public PagerActivityComponent.Builder pagerActivityComponentBuilder() {
    return new PagerActivityComponentBuilder();
  }

  /**
   * The inject methods fill members of an object that already exists; they never construct the
   * target.
   */
  @Override
  public void inject(QuranDataProvider quranDataProvider) {
    injectQuranDataProvider(quranDataProvider);
  }

  @Override
  public void inject(QuranDownloadService quranDownloadService) {
    injectQuranDownloadService(quranDownloadService);
  }

  @Override
  public void inject(QuranActivity quranActivity) {
    injectQuranActivity(quranActivity);
  }

  @Override
  public void inject(QuranImportActivity quranImportActivity) {
    injectQuranImportActivity(quranImportActivity);
  }

  @Override
  public void inject(BookmarksFragment bookmarksFragment) {
    injectBookmarksFragment(bookmarksFragment);
  }

  @Override
  public void inject(QuranSettingsFragment quranSettingsFragment) {
    injectQuranSettingsFragment(quranSettingsFragment);
  }

  @Override
  public void inject(TranslationManagerActivity translationManagerActivity) {
    injectTranslationManagerActivity(translationManagerActivity);
  }

  @Override
  public void inject(
      QuranAdvancedSettingsFragment quranAdvancedSettingsFragment) {
    injectQuranAdvancedSettingsFragment(quranAdvancedSettingsFragment);
  }

  @Override
  public void inject(TagBookmarkDialog tagBookmarkDialog) {
    injectTagBookmarkDialog(tagBookmarkDialog);
  }

  @Override
  public void inject(AddTagDialog addTagDialog) {
    injectAddTagDialog(addTagDialog);
  }

  /**
   * Reads the scoped adapter, which creates the helper and then the adapter on the first request.
   */
  private QuranDataProvider injectQuranDataProvider(QuranDataProvider instance) {
    QuranDataProvider_MembersInjector.injectTranslationsDBAdapter(
        instance, translationsDBAdapterProvider.get());
    return instance;
  }

  /**
   * Each service instance receives the one shared OkHttpClient.
   */
  private QuranDownloadService injectQuranDownloadService(
      QuranDownloadService instance) {
    QuranDownloadService_MembersInjector.injectMOkHttpClient(
        instance, provideOkHttpClientProvider.get());
    return instance;
  }

  /**
   * Example: if QuranActivity is injected first, its RecentPageModel get creates the
   * BookmarksDBAdapter and the model; a later BookmarkModel get reuses both rather than creating a
   * second adapter.
   */
  private QuranActivity injectQuranActivity(QuranActivity instance) {
    QuranActivity_MembersInjector.injectRecentPageModel(instance, recentPageModelProvider.get());
    QuranActivity_MembersInjector.injectTranslationManagerPresenter(
        instance, translationManagerPresenterProvider.get());
    return instance;
  }

  private QuranImportActivity injectQuranImportActivity(
      QuranImportActivity instance) {
    QuranImportActivity_MembersInjector.injectMPresenter(instance, quranImportPresenterProvider.get());
    return instance;
  }

  private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
    BookmarksFragment_MembersInjector.injectBookmarkPresenter(instance, bookmarkPresenterProvider.get());
    BookmarksFragment_MembersInjector.injectBookmarksContextualModePresenter(
        instance, bookmarksContextualModePresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the QuranImportActivity path, each settings fragment gets a freshly built import/export
   * model from getBookmarkImportExportModel.
   */
  private QuranSettingsFragment injectQuranSettingsFragment(
      QuranSettingsFragment instance) {
    QuranSettingsFragment_MembersInjector.injectBookmarkImportExportModel(
        instance, getBookmarkImportExportModel());
    return instance;
  }

  private TranslationManagerActivity injectTranslationManagerActivity(
      TranslationManagerActivity instance) {
    TranslationManagerActivity_MembersInjector.injectPresenter(
        instance, translationManagerPresenterProvider.get());
    return instance;
  }

  /**
   * Same as the plain settings fragment: a new import/export model per injection, wrapping the
   * shared BookmarkModel.
   */
  private QuranAdvancedSettingsFragment injectQuranAdvancedSettingsFragment(
      QuranAdvancedSettingsFragment instance) {
    QuranAdvancedSettingsFragment_MembersInjector.injectBookmarkImportExportModel(
        instance, getBookmarkImportExportModel());
    return instance;
  }

  private TagBookmarkDialog injectTagBookmarkDialog(TagBookmarkDialog instance) {
    TagBookmarkDialog_MembersInjector.injectMTagBookmarkPresenter(
        instance, tagBookmarkPresenterProvider.get());
    return instance;
  }

  /**
   * Each dialog gets a newly built presenter, not a shared one.
   */
  private AddTagDialog injectAddTagDialog(AddTagDialog instance) {
    AddTagDialog_MembersInjector.injectAddTagDialogPresenter(instance, getAddTagDialogPresenter());
    return instance;
  }

  /**
   * Only applicationModule is stored; the other two module setters keep nothing.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule when applicationModule was never set,
     * so a component cannot exist without its module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null right away through Preconditions instead of failing later in build; calling it
     * again replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Only null-checks its argument and returns the builder; the bookmark database provider is
     * built from the context alone, so no DatabaseModule instance is kept.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Like databaseModule: the client factory takes no module instance, so the argument is checked
     * and then dropped.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Inner, non-static class so the component it builds can reach the root's provider fields; like
   * the root builder, it requires its module before build.
   */
  private final class PagerActivityComponentBuilder implements PagerActivityComponent.Builder {
    private PagerActivityModule pagerActivityModule;

    @Override
    public PagerActivityComponent build() {
      if (pagerActivityModule == null) {
        throw new IllegalStateException(
            PagerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new PagerActivityComponentImpl(this);
    }

    /**
     * Returns this builder type for chaining; a null module fails here rather than in build.
     */
    @Override
    public PagerActivityComponentBuilder withPagerActivityModule(
        PagerActivityModule pagerActivityModule) {
      this.pagerActivityModule = Preconditions.checkNotNull(pagerActivityModule);
      return this;
    }
  }

  /**
   * Per-activity component: its scoped providers live as long as this object, while anything read
   * from the enclosing class stays shared app-wide.
   */
  private final class PagerActivityComponentImpl implements PagerActivityComponent {
    private PagerActivityModule pagerActivityModule;

    private Provider<String> provideImageWidthProvider;

    private Provider<QuranPageWorker> quranPageWorkerProvider;

    private Provider<RecentPagePresenter> recentPagePresenterProvider;

    private Provider<AyahInfoDatabaseProvider> ayahInfoDatabaseProvider;

    private Provider<TranslationModel> translationModelProvider;

    private Provider<CoordinatesModel> coordinatesModelProvider;

    private PagerActivityComponentImpl(PagerActivityComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PagerActivityComponentBuilder builder) {
      // The image width is computed once per pager component from its module and the shared
      // QuranScreenInfo, then reused by both the page worker and the ayah info database provider,
      // so the two receive the same value.
      this.provideImageWidthProvider =
          DoubleCheck.provider(
              PagerActivityModule_ProvideImageWidthFactory.create(
                  builder.pagerActivityModule, provideQuranScreenInfoProvider));
      this.quranPageWorkerProvider =
          DoubleCheck.provider(
              QuranPageWorker_Factory.create(
                  provideApplicationContextProvider, provideOkHttpClientProvider, provideImageWidthProvider));
      // Per activity component, but it wraps the app-wide RecentPageModel.
      this.recentPagePresenterProvider =
          DoubleCheck.provider(RecentPagePresenter_Factory.create(recentPageModelProvider));
      this.ayahInfoDatabaseProvider =
          DoubleCheck.provider(
              AyahInfoDatabaseProvider_Factory.create(
                  provideApplicationContextProvider, provideImageWidthProvider));
      // One TranslationModel per pager component, shared by the inline translation presenter and
      // by the translation presenter of every page component built from this one.
      this.translationModelProvider =
          DoubleCheck.provider(TranslationModel_Factory.create(provideApplicationContextProvider));
      this.coordinatesModelProvider =
          DoubleCheck.provider(CoordinatesModel_Factory.create(ayahInfoDatabaseProvider));
      // Used only by the page component's inject methods, which ask the module for the
      // ayah-selected listener.
      this.pagerActivityModule = builder.pagerActivityModule;
    }

    /**
     * Each page component built from here shares this pager component's worker, coordinates model
     * and translation model.
     */
    @Override
    public QuranPageComponent.Builder quranPageComponentBuilder() {
      return new QuranPageComponentBuilder();
    }

    @Override
    public void inject(PagerActivity pagerActivity) {
      injectPagerActivity(pagerActivity);
    }

    @Override
    public void inject(AyahTranslationFragment ayahTranslationFragment) {
      injectAyahTranslationFragment(ayahTranslationFragment);
    }

    /**
     * Each get creates its object on first use; the page worker, recent page presenter and ayah
     * info provider are per pager component, the rest come from the root.
     */
    private PagerActivity injectPagerActivity(PagerActivity instance) {
      PagerActivity_MembersInjector.injectQuranPageWorker(instance, quranPageWorkerProvider.get());
      PagerActivity_MembersInjector.injectBookmarkModel(instance, bookmarkModelProvider.get());
      PagerActivity_MembersInjector.injectRecentPagePresenter(instance, recentPagePresenterProvider.get());
      PagerActivity_MembersInjector.injectAyahInfoDatabaseProvider(instance, ayahInfoDatabaseProvider.get());
      PagerActivity_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
      PagerActivity_MembersInjector.injectQuranScreenInfo(instance, provideQuranScreenInfoProvider.get());
      PagerActivity_MembersInjector.injectArabicDatabaseUtils(instance, arabicDatabaseUtilsProvider.get());
      PagerActivity_MembersInjector.injectTranslationsDBAdapter(instance, translationsDBAdapterProvider.get());
      return instance;
    }

    private AyahTranslationFragment injectAyahTranslationFragment(
        AyahTranslationFragment instance) {
      AyahTranslationFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
      AyahTranslationFragment_MembersInjector.injectTranslationPresenter(
          instance, getInlineTranslationPresenter());
      return instance;
    }

    /**
     * Built anew for each AyahTranslationFragment, combining this component's TranslationModel
     * with the root's translations adapter and settings.
     */
    private InlineTranslationPresenter getInlineTranslationPresenter() {
      return InlineTranslationPresenter_Factory.newInlineTranslationPresenter(
          translationModelProvider.get(), translationsDBAdapterProvider.get(), provideQuranSettingsProvider.get());
    }

    /**
     * Nested inside the pager component so page components reach both the pager's and the root's
     * providers.
     */
    private final class QuranPageComponentBuilder implements QuranPageComponent.Builder {
      private QuranPageModule quranPageModule;

      @Override
      public QuranPageComponent build() {
        if (quranPageModule == null) {
          throw new IllegalStateException(QuranPageModule.class.getCanonicalName() + " must be set");
        }
        return new QuranPageComponentImpl(this);
      }

      @Override
      public QuranPageComponentBuilder withQuranPageModule(
          QuranPageModule quranPageModule) {
        this.quranPageModule = Preconditions.checkNotNull(quranPageModule);
        return this;
      }
    }

    /**
     * Per-page component: its presenters are created at most once per object, so fragments
     * injected by the same page component share them.
     */
    private final class QuranPageComponentImpl implements QuranPageComponent {
      private Provider<Integer[]> providePagesProvider;

      private Provider<QuranPagePresenter> quranPagePresenterProvider;

      private Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

      private Provider<TranslationPresenter> translationPresenterProvider;

      private QuranPageComponentImpl(QuranPageComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QuranPageComponentBuilder builder) {
        // Unscoped: every get calls the module's pages method again, and each scoped presenter
        // below takes this provider when it is built.
        this.providePagesProvider = QuranPageModule_ProvidePagesFactory.create(builder.quranPageModule);
        this.quranPagePresenterProvider =
            DoubleCheck.provider(
                QuranPagePresenter_Factory.create(
                    bookmarkModelProvider,
                    coordinatesModelProvider,
                    provideQuranSettingsProvider,
                    quranPageWorkerProvider,
                    providePagesProvider));
        // Has no inputs yet is scoped, so QuranPageFragment, TabletFragment and
        // TranslationFragment injected by one page component share one tracker.
        this.ayahTrackerPresenterProvider = DoubleCheck.provider(AyahTrackerPresenter_Factory.create());
        this.translationPresenterProvider =
            DoubleCheck.provider(
                TranslationPresenter_Factory.create(
                    translationModelProvider,
                    provideQuranSettingsProvider,
                    translationsDBAdapterProvider,
                    providePagesProvider));
      }

      @Override
      public void inject(QuranPageFragment quranPageFragment) {
        injectQuranPageFragment(quranPageFragment);
      }

      @Override
      public void inject(TabletFragment tabletFragment) {
        injectTabletFragment(tabletFragment);
      }

      @Override
      public void inject(TranslationFragment translationFragment) {
        injectTranslationFragment(translationFragment);
      }

      /**
       * The listener is fetched straight from the pager module on each injection; a null from the
       * module throws with the Preconditions message instead of leaving the field null.
       */
      private QuranPageFragment injectQuranPageFragment(QuranPageFragment instance) {
        QuranPageFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        QuranPageFragment_MembersInjector.injectQuranPagePresenter(instance, quranPagePresenterProvider.get());
        QuranPageFragment_MembersInjector.injectAyahTrackerPresenter(
            instance, ayahTrackerPresenterProvider.get());
        QuranPageFragment_MembersInjector.injectAyahSelectedListener(
            instance,
            Preconditions.checkNotNull(
                PagerActivityModule_ProvideAyahSelectedListenerFactory.proxyProvideAyahSelectedListener(
                    pagerActivityModule),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * The page and translation presenters arrive as Lazy handles, so neither is built until the
       * fragment first calls get; that call returns the same instance this component hands to
       * other fragments.
       */
      private TabletFragment injectTabletFragment(TabletFragment instance) {
        TabletFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        TabletFragment_MembersInjector.injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
        TabletFragment_MembersInjector.injectQuranPagePresenter(instance, DoubleCheck.lazy(quranPagePresenterProvider));
        TabletFragment_MembersInjector.injectTranslationPresenter(instance, DoubleCheck.lazy(translationPresenterProvider));
        TabletFragment_MembersInjector.injectAyahSelectedListener(
            instance,
            Preconditions.checkNotNull(
                PagerActivityModule_ProvideAyahSelectedListenerFactory.proxyProvideAyahSelectedListener(
                    pagerActivityModule),
                    "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Receives the page component's scoped translation presenter, the same one a
       * TabletFragment's Lazy handle resolves to in this component.
       */
      private TranslationFragment injectTranslationFragment(TranslationFragment instance) {
        TranslationFragment_MembersInjector.injectQuranSettings(instance, provideQuranSettingsProvider.get());
        TranslationFragment_MembersInjector.injectPresenter(instance, translationPresenterProvider.get());
        TranslationFragment_MembersInjector.injectAyahTrackerPresenter(
            instance, ayahTrackerPresenterProvider.get());
        return instance;
      }
    }
  }
}
