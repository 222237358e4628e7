/*
 * Holds the app-wide objects: a theme repository, the API service it uses, and the HTTP client
 * behind that service. Each is a DoubleCheck-wrapped provider, so the first get() builds the
 * object and later calls return the same one. A single supplier class serves all three and chooses
 * what to build by index: 0 repository, 1 API service, 2 HTTP client. Asking for the repository
 * therefore pulls the service, which pulls the client, which reads the application context.
 */
package injection;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import network.api.ThemeApiService;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import repository.ThemeRepository;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class SingletonComponentImpl extends SingletonComponentBase {

  public final ApplicationContextModule applicationContextModule;

  public final SingletonComponentImpl self = this;

  public Provider<ThemeRepository> themeRepositoryProvider;

  public Provider<ThemeApiService> themeApiServiceProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    // The providers are only created here, not called, so setting the context module afterwards
    // works as long as no get() runs before the constructor returns.
    okHttpClientProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonSupplier<>(self, 2));
    themeApiServiceProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonSupplier<>(self, 1));
    themeRepositoryProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonSupplier<>(self, 0));
    this.applicationContextModule = applicationContextModule;
  }

  public static final class SingletonSupplier<T> implements Provider<T> {

    public final SingletonComponentImpl singletonComponent;

    public final int index;

    public SingletonSupplier(SingletonComponentImpl singletonComponent, int index) {
      this.singletonComponent = singletonComponent;
      this.index = index;
    }

    @Override
    public final T get() {
      // An index other than 0, 1 or 2 fails with AssertionError at the first get().
      switch (index) {
        default:
          throw new AssertionError(index);
        case 0:
          // Reads the service provider on each build, but the DoubleCheck wrapper means this case
          // runs once per component.
          return (T) new ThemeRepository(singletonComponent.themeApiServiceProvider.get());
        case 1: {
          // Builds the API service proxy; the base URL must end in a slash, which HttpUrl adds to a
          // bare host.
          OkHttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();
          // Moshi is built with the Kotlin reflection adapter factory, so responses can be read
          // into Kotlin classes.
          Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
          return (T) new Retrofit.Builder()
              .baseUrl("https://cdn.example")
              .client(okHttpClient)
              .addConverterFactory(MoshiConverterFactory.create(moshi))
              .build()
              .create(ThemeApiService.class);
        }
        case 2: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          // A null context would leave no cache directory, so it fails here with a clear message
          // instead of later.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // The connect, read and write timeouts are all 60 seconds.
          clientBuilder.connectTimeout(60L, unit);
          clientBuilder.readTimeout(60L, unit);
          clientBuilder.writeTimeout(60L, unit);
          File cacheDir = context.getCacheDir();
          // 10 MiB response cache
          clientBuilder.cache(new Cache(cacheDir, 10485760L));
          clientBuilder.retryOnConnectionFailure(true);
          return (T) clientBuilder.build();
        }
      }
    }
  }

  @Override
  public final void inject() {}

  @Override
  public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no value is supplied for the fragment getContext fix flag.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder tied to this component.
    return new ActivityRetainedComponentBuilder(self);
  }
}
