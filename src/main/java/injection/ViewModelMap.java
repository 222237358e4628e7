/*
 * Serves as the view model component: it keeps one supplier for each of six view models, and
 * getHiltViewModelMap() returns them keyed by fully qualified class name. The suppliers are plain
 * rather than DoubleCheck-wrapped, so every get() builds a new view model. The three that take a
 * theme repository all receive the one singleton instance held by the singleton component.
 */
package injection;

import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel;
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel;
import com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model.DownloadedViewModel;
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel;
import com.lordanor.wallpaper.melvovik.ui.component.preview.view_model.PreviewViewModel;
import com.lordanor.wallpaper.melvovik.ui.component.splash.SplashViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * Maps each view model class name to a supplier that builds it. The six keys must stay in step
 * with the names listed in ActivityComponentImpl.getHiltInternalFactoryFactory().
 */
public final class ViewModelMap extends ViewModelComponentBase {

    public ViewModelSupplier applyIconViewModelProvider;

    public ViewModelSupplier applyThemeViewModelProvider;

    public ViewModelSupplier downloadedViewModelProvider;

    public ViewModelSupplier pagingViewModelProvider;

    public ViewModelSupplier previewViewModelProvider;

    public ViewModelSupplier splashViewModelProvider;

    public ViewModelMap(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // The index given here selects the case in ViewModelSupplier.get(): 0 builds
        // ApplyIconViewModel, 1 ApplyThemeViewModel, and so on through 5 for SplashViewModel.
        // Reordering the cases without changing these numbers puts the wrong model behind a key.
        applyIconViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 0);
        applyThemeViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 1);
        downloadedViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 2);
        pagingViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 3);
        previewViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 4);
        splashViewModelProvider = new ViewModelMap.ViewModelSupplier<>(singletonComponent, 5);
    }

    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // Sized for the six entries; the map is rebuilt on each call, while the suppliers
        // themselves are reused.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel", applyIconViewModelProvider);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel", applyThemeViewModelProvider);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model.DownloadedViewModel", downloadedViewModelProvider);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel", pagingViewModelProvider);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.preview.view_model.PreviewViewModel", previewViewModelProvider);
        builder.put("com.lordanor.wallpaper.melvovik.ui.component.splash.SplashViewModel", splashViewModelProvider);
        // buildOrThrow() throws IllegalArgumentException if a key was put twice, so a duplicated
        // name fails here instead of silently replacing a supplier.
        return builder.buildOrThrow();
    }

    /**
     * One class covers all six view models; the unchecked cast to T relies on the caller asking
     * each supplier for the type its index builds.
     */
    public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int index;

        public ViewModelSupplier(SingletonComponentImpl singletonComponent, int index) {
            this.singletonComponent = singletonComponent;
            this.index = index;
        }

        @Override
        public final T get() {
            switch (index) {
                default:
                    // Any index outside 0 to 5 fails on get().
                    throw new AssertionError(index);
                case 0:
                    // Cases 0, 3 and 4 each call the singleton repository provider, so all three
                    // share one repository; the other cases take no arguments.
                    return (T) new ApplyIconViewModel(singletonComponent.themeRepositoryProvider.get());
                case 1:
                    return (T) new ApplyThemeViewModel();
                case 2:
                    return (T) new DownloadedViewModel();
                case 3:
                    return (T) new PagingViewModel(singletonComponent.themeRepositoryProvider.get());
                case 4:
                    return (T) new PreviewViewModel(singletonComponent.themeRepositoryProvider.get());
                case 5:
                    return (T) new SplashViewModel();
            }
        }
    }
}
