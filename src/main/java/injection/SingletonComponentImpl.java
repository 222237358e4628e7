package injection;

import android.content.Context;

import com.google.common.collect.z_2;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import network.api.ThemeApiService;

import pe.a0_2;

import pk.b0_2;
import pk.c0_2;

import repository.ThemeRepository;

import zj.t_2;
import zj.x_2;

public final class SingletonComponentImpl extends SingletonComponentBase {

  public final yf.a_2 applicationContextModule;

  public final SingletonComponentImpl self = this;

  public dg.a_2<ThemeRepository> apiHelperProvider;

  public dg.a_2<ThemeApiService> apiProvider;

  public dg.a_2<x_2> okHttpClientProvider;

  public SingletonComponentImpl(yf.a_2 applicationContextModule) {
    // The suppliers read the providers from this component when get() is called, not when they are
    // built. Index 0 needs index 1, which needs index 2, so no get() may run before all three
    // fields are assigned.
    okHttpClientProvider = bg.a_2.a(new SingletonComponentImpl.SingletonSupplier<>(self, 2));
    apiProvider = bg.a_2.a(new SingletonComponentImpl.SingletonSupplier<>(self, 1));
    apiHelperProvider = bg.a_2.a(new SingletonComponentImpl.SingletonSupplier<>(self, 0));
    // Assigned after the providers. This is only valid because the index 2 supplier reads the
    // context lazily.
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * One supplier class serves every singleton binding. The index picks the binding: 0 repository,
   * 1 API service, 2 HTTP client. Any other index fails with AssertionError.
   */
  public static final class SingletonSupplier<T> implements dg.a_2<T> {

    public final SingletonComponentImpl singletonComponent;

    public final int index;

    public SingletonSupplier(SingletonComponentImpl singletonComponent, int index) {
      this.singletonComponent = singletonComponent;
      this.index = index;
    }

    @Override
    public final T get() {
      switch (index) {
        default:
          throw new AssertionError(index);
        case 0:
          return (T) new ThemeRepository((ThemeApiService) singletonComponent.apiProvider.get());
        case 1: {
          // Builds the API service proxy; the base URL must end in a slash
          x_2 okHttpClient = singletonComponent.okHttpClientProvider.get();
          pk.x_2 platform = pk.x_2.c;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          a0_2.a_2 moshiBuilder = new a0_2.a_2();
          moshiBuilder.a(new re.b_2());
          a0_2 moshi = new a0_2(moshiBuilder);
          converterFactories.add(new qk.a_2(moshi));
          t_2.a_2 urlBuilder = new t_2.a_2();
          urlBuilder.d(null, "https://cdn.example");
          t_2 baseUrl = urlBuilder.a();
          List<String> pathSegments = baseUrl.f;
          // A trailing slash shows up as an empty last path segment, so any other last segment is
          // rejected.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
          }
          Executor callbackExecutor = platform.a();
          ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
          pk.h defaultCallAdapterFactory = new pk.h(callbackExecutor);
          // Counts as one when the platform flag is set. It sizes the converter list and adds one
          // extra adapter and one extra converter.
          int java8Types = platform.a ? 1 : 0;
          // The default call adapter factory always comes last, so any factory placed before it
          // gets the first chance to match.
          allCallAdapterFactories.addAll(java8Types != 0
              ? Arrays.asList(new pk.c_2.a_2[] {pk.e_2.a, defaultCallAdapterFactory})
              : Collections.singletonList(defaultCallAdapterFactory));
          ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + java8Types);
          // The built-in converter comes first, then the JSON converter, then the optional
          // platform converter. Lookup follows this order.
          allConverterFactories.add(new pk.a_2());
          allConverterFactories.addAll(converterFactories);
          allConverterFactories.addAll(java8Types != 0 ? Collections.singletonList(pk.t_2.a) : Collections.emptyList());
          List converters = Collections.unmodifiableList(allConverterFactories);
          List adapters = Collections.unmodifiableList(allCallAdapterFactories);
          c0_2 retrofit = new c0_2(okHttpClient, baseUrl, converters, adapters, callbackExecutor);
          if (!ThemeApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Walks ThemeApiService and every interface it extends, breadth-first. A type parameter
          // anywhere in that tree is rejected.
          ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
          pending.add(ThemeApiService.class);
          while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
              message.append(candidate.getName());
              if (candidate != ThemeApiService.class) {
                message.append(" which is an interface of ");
                message.append(ThemeApiService.class.getName());
              }
              throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
          }
          // When eager validation is on, every declared method is parsed now. Static methods are
          // skipped, and default methods are skipped when the platform flag is set.
          if (retrofit.g) {
            pk.x_2 eagerPlatform = pk.x_2.c;
            for (Method method : ThemeApiService.class.getDeclaredMethods()) {
              if (!(eagerPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                retrofit.b(method);
              }
            }
          }
          // Calls on the returned proxy are dispatched through b0_2 using the configured retrofit
          // instance.
          Object service = Proxy.newProxyInstance(ThemeApiService.class.getClassLoader(),
              new Class[] {ThemeApiService.class}, new b0_2(retrofit));
          return (T) service;
        }
        case 2: {
          Context context = singletonComponent.applicationContextModule.a;
          // A null application context fails here with a NullPointerException instead of producing
          // a client.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          x_2.a_2 clientBuilder = new x_2.a_2();
          TimeUnit unit = TimeUnit.SECONDS;
          // All three builder durations are set to 60 seconds.
          clientBuilder.u = ak.b_2.b(60L, unit);
          clientBuilder.t = ak.b_2.b(60L, unit);
          clientBuilder.v = ak.b_2.b(60L, unit);
          // The response cache lives in the app's cache directory.
          File cacheDir = context.getCacheDir();
          // 10 MiB response cache
          clientBuilder.k = new zj.c_2(cacheDir, 10485760L);
          clientBuilder.f = true;
          return (T) new x_2(clientBuilder);
        }
      }
    }
  }

  /**
   * Left empty because the application has no injected fields.
   */
  @Override
  public final void inject() {}

  @Override
  public final z_2 b() {
    // Reading the set class first keeps its static initialisation ahead of the empty set
    int ignored = com.google.common.collect.o_2.d;
    return z_2.l;
  }

  @Override
  public final ActivityRetainedComponentBuilder c() {
    return new ActivityRetainedComponentBuilder(self);
  }
}
