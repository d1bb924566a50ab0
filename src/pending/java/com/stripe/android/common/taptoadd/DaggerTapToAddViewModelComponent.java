/*
 * Builds and wires the object graph behind the tap-to-add screen. Factory.build checks its seven
 * runtime arguments and hands them, with new module instances, to TapToAddViewModelComponentImpl,
 * whose constructor fills its provider fields in four initialize passes that must run in order
 * because each pass reads fields set by earlier ones. Providers wrapped in DoubleCheck give one
 * shared instance per component, while the others build a new object on each get. The component
 * hands out TapToAddViewModel, a subcomponent factory that injects TapToAddActivity, and the child
 * LinkComponentImpl and LinkAnalyticsComponentImpl graphs, which are created lazily from the
 * parent's providers.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.attestation.analytics.AttestationAnalyticsEventsReporter;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.spms.DefaultCvcFormHelper;
import com.stripe.android.common.spms.DefaultCvcFormHelper_Factory_Factory;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper_Factory;
import com.stripe.android.common.spms.LinkFormElementFactory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor_Factory_Factory;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddStateHolder;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddStateHolder_Factory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory;
import com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory_Factory;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator_Factory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestV2Executor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.ApiRequest_Options_Factory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.core.utils.RealUserFacingLogger;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.link.account.DefaultLinkStore_Factory;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAuth;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.gate.DefaultLinkGate;
import com.stripe.android.link.gate.DefaultLinkGate_Factory;
import com.stripe.android.link.gate.LinkGate;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkCommonModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideLinkLaunchModeFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;
import com.stripe.android.paymentelement.CreateIntentWithConfirmationTokenCallback;
import com.stripe.android.paymentelement.PreparePaymentMethodHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CreateIntentCallback;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.attestation.IntegrityRequestManager;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Acts only as a holder: callers reach the graph through the static factory() method, and every
 * other member is a nested class.
 */
@DaggerGenerated
public abstract class DaggerTapToAddViewModelComponent {
  /**
   * Returns a new Factory on each call. The argument 0 only selects the public constructor, which
   * ignores it. Factory has no fields, so a caller may keep one instance or call this again with
   * the same result.
   */
  public static TapToAddViewModelComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements TapToAddViewModelComponent.Factory {
    /**
     * Ignores its argument and delegates to the private constructor, so code outside the class can
     * still create a Factory even though the no-argument constructor is private.
     */
    public Factory(int unused) {
      this();
    }

    private Factory() {
    }

    /**
     * Each call builds an independent graph, so scoped objects such as the confirmation handler,
     * state holder and navigator are never shared between two components. Any null argument is
     * rejected with a NullPointerException from Preconditions.checkNotNull before anything is
     * built. An empty productUsage set or an empty callback identifier passes, because only null
     * is refused.
     */
    @Override
    public TapToAddViewModelComponent build(PaymentMethodMetadata paymentMethodMetadata,
        TapToAddMode mode, EventReporter.Mode eventReporterMode,
        String paymentElementCallbackIdentifier, Set<String> productUsage, Application application,
        SavedStateHandle savedStateHandle) {
      Preconditions.checkNotNull(paymentMethodMetadata);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(eventReporterMode);
      Preconditions.checkNotNull(paymentElementCallbackIdentifier);
      Preconditions.checkNotNull(productUsage);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(savedStateHandle);
      // Only these six modules are passed as objects because their provider factories take the
      // module instance as an argument, for example
      // CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, ...). Bindings from
      // Companion factories such as TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory
      // need no instance.
      return new TapToAddViewModelComponentImpl(new CoreCommonModule(), new CoroutineContextModule(), new IntentConfirmationModule(), new StripeNetworkClientModule(), new PaymentConfigurationModule(), new PaymentElementRequestSurfaceModule(), paymentMethodMetadata, mode, eventReporterMode, paymentElementCallbackIdentifier, productUsage, application, savedStateHandle);
    }
  }

  /**
   * Holds one Provider per binding. The fields are package-private so the nested child components
   * can read the parent's providers directly, as LinkComponentImpl does with
   * bindLinkRepositoryProvider. A DoubleCheck field yields one object per component, an
   * InstanceFactory field returns exactly the argument given to build, and any other field builds
   * a new object on each get.
   */
  public static final class TapToAddViewModelComponentImpl implements TapToAddViewModelComponent {
    /**
     * Self reference handed to child factories and to TapToAddViewModel. It is always this, so
     * getTapToAddViewModelComponentImpl2 returns the same object it receives.
     */
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl = this;

    /**
     * Kept because defaultTapToAddImageRepository builds the work context straight from the module
     * on each call instead of going through provideWorkContextProvider.
     */
    private final CoroutineContextModule coroutineContextModule;

    Provider<Application> applicationProvider;

    Provider<SavedStateHandle> savedStateHandleProvider;

    Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    /**
     * Context derived from the Application argument. The payment configuration, analytics request
     * factory, API repositories, Link store and image loader all read it, so it has to exist
     * before any of them is built.
     */
    Provider<Context> providesContextProvider;

    /**
     * A Function0 supplier rather than a plain String, so the publishable key is read from the
     * PaymentConfiguration each time a consumer invokes it, not once when the graph is built.
     */
    Provider<Function0<String>> providePublishableKeyProvider;

    Provider<Set<String>> productUsageProvider;

    Provider<String> provideApplicationIdProvider;

    Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

    /**
     * Wraps the TapToAddMode argument. Only the card-added interactor factory reads it in this
     * component.
     */
    Provider<TapToAddMode> tapToAddModeProvider;

    Provider<EventReporter.Mode> eventModeProvider;

    Provider<String> paymentElementCallbackIdentifierProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<CoroutineContext> provideWorkContextProvider;

    Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    Provider<RealErrorReporter> realErrorReporterProvider;

    Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

    Provider<LinkFormElementFactory> providesTapToAddLinkFormElementFactoryProvider;

    /**
     * Returns a new LinkComponentFactory on every get. Its only consumer in this component is
     * realLinkConfigurationCoordinatorProvider, which is scoped, so the coordinator and the
     * factory it captured are created once per component.
     */
    Provider<LinkComponent.Factory> linkComponentFactoryProvider;

    Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

    Provider<RequestSurface> providesRequestSurfaceProvider;

    Provider<StripeApiRepository> stripeApiRepositoryProvider;

    Provider<TapToAddConnectionManager> providesTapToAddConnectionManagerProvider;

    Provider<Function0<String>> provideStripeAccountIdProvider;

    Provider<ApiRequest.Options> optionsProvider;

    Provider<CreateCardPresentSetupIntentCallback> providesCreateCardPresentSetupIntentCallbackProvider;

    Provider<DefaultCreateCardPresentSetupIntentCallbackRetriever> defaultCreateCardPresentSetupIntentCallbackRetrieverProvider;

    Provider<TapToPayUxConfiguration> providesTapToAddUxConfigurationProvider;

    Provider<TapToAddCollectionHandler> providesTapToAddCollectionHandlerProvider;

    Provider<AnalyticsRequestV2Executor> providesAnalyticsRequestV2ExecutorProvider;

    Provider<DurationProvider> provideDurationProvider;

    Provider<AnalyticEventCallback> providesAnalyticEventCallbackProvider;

    Provider<DefaultSavedPaymentMethodLinkFormHelper> defaultSavedPaymentMethodLinkFormHelperProvider;

    Provider<DefaultEventReporter> defaultEventReporterProvider;

    Provider<CoroutineContext> provideUIContextProvider;

    /**
     * Starts as a DelegateFactory placeholder in initialize2 and receives its real delegate in
     * initialize4. Interactor factories built in between capture this field, which is how they can
     * depend on a navigator that itself depends on them.
     */
    Provider<TapToAddNavigator> tapToAddNavigatorProvider;

    Provider<DefaultTapToAddDelayInteractor.Factory> factoryProvider;

    Provider<DefaultCvcFormHelper.Factory> factoryProvider2;

    Provider<CreateIntentCallback> providesCreateIntentCallbackProvider;

    Provider<CreateIntentWithConfirmationTokenCallback> providesCreateIntentWithConfirmationTokenCallbackProvider;

    Provider<PreparePaymentMethodHandler> providesPreparePaymentMethodHandlerProvider;

    Provider<DeferredIntentCallbackRetriever> deferredIntentCallbackRetrieverProvider;

    /**
     * Typed as the concrete factory because the matching _Impl.createFactoryProvider takes that
     * type to build the assisted Factory held in factoryProvider3. The same pattern holds for the
     * deferred, confirmation-token, shared-payment-token, checkout-session and
     * StripePaymentLauncher factory fields below.
     */
    IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;

    Provider<IntentFirstConfirmationInterceptor.Factory> factoryProvider3;

    Provider<Boolean> provideAllowsManualConfirmationProvider;

    DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;

    Provider<DeferredIntentConfirmationInterceptor.Factory> factoryProvider4;

    ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;

    Provider<ConfirmationTokenConfirmationInterceptor.Factory> factoryProvider5;

    Provider<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

    Provider<RealUserFacingLogger> realUserFacingLoggerProvider;

    SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;

    Provider<SharedPaymentTokenConfirmationInterceptor.Factory> factoryProvider6;

    Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

    CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;

    Provider<CheckoutSessionConfirmationInterceptor.Factory> factoryProvider7;

    Provider<DefaultIntentConfirmationInterceptorFactory> defaultIntentConfirmationInterceptorFactoryProvider;

    StripePaymentLauncher_Factory stripePaymentLauncherProvider;

    Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

    Provider<Integer> providesStatusBarColorProvider;

    Provider<ConfirmationDefinition<?, ?, ?, ?>> providesIntentConfirmationDefinitionProvider;

    Provider<DefaultLinkStore> defaultLinkStoreProvider;

    Provider<ConfirmationDefinition<?, ?, ?, ?>> providesLinkConfirmationDefinitionProvider;

    Provider<IntegrityRequestManager> provideIntegrityRequestManagerProvider;

    Provider<AttestationAnalyticsEventsReporter> provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;

    Provider<DefaultIsEligibleForConfirmationChallenge> defaultIsEligibleForConfirmationChallengeProvider;

    Provider<AttestationConfirmationDefinition> attestationConfirmationDefinitionProvider;

    Provider<PassiveChallengeConfirmationDefinition> passiveChallengeConfirmationDefinitionProvider;

    /**
     * Supplies the four confirmation definitions as one Set. It is the only input of
     * providesConfirmationRegistryProvider, so any definition not added in
     * setOfConfirmationDefinitionOfAndAndAndBuilder is invisible to the confirmation handler.
     */
    Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionOfAndAndAndProvider;

    Provider<ConfirmationRegistry> providesConfirmationRegistryProvider;

    Provider<DefaultPrefsRepository.Factory> factoryProvider8;

    Provider<ConfirmationSaver> confirmationSaverProvider;

    Provider<DefaultConfirmationHandler.Factory> factoryProvider9;

    /**
     * One ConfirmationHandler per component. The confirmation interactor factory and every
     * TapToAddRegistrar built by a subcomponent receive this same instance.
     */
    Provider<ConfirmationHandler> provideConfirmationHandlerProvider;

    /**
     * The one CoroutineScope shared by the confirmation handler, navigator, image repository and
     * every TapToAddViewModel this component returns.
     */
    Provider<CoroutineScope> provideViewModelScopeProvider;

    Provider<DefaultTapToAddConfirmationInteractor.Factory> factoryProvider10;

    Provider<DefaultTapToAddCardAddedInteractor.Factory> factoryProvider11;

    Provider<DefaultTapToAddCollectingInteractor.Factory> factoryProvider12;

    Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

    /**
     * Scoped and built from the SavedStateHandle, so the collecting and card-added interactors,
     * the initial screen factory and the navigator all read and write the same state holder.
     */
    Provider<DefaultTapToAddStateHolder> defaultTapToAddStateHolderProvider;

    Provider<StripeImageLoader> provideStripeImageLoaderProvider;

    Provider<LinkAccountHolder> providesLinkAccountHolderProvider;

    Provider<ConsumersApiService> provideConsumersApiServiceProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<LinkApiRepository> linkApiRepositoryProvider;

    Provider<LinkRepository> bindLinkRepositoryProvider;

    Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;

    Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

    /**
     * The four initialize calls must stay in this order. Each pass passes fields assigned by
     * earlier passes as arguments, and a field read before its assignment would be captured as
     * null inside the provider. The passes share no state beyond these fields and all receive the
     * same arguments.
     */
    public TapToAddViewModelComponentImpl(CoreCommonModule coreCommonModuleParam,
        CoroutineContextModule coroutineContextModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, TapToAddMode modeParam,
        EventReporter.Mode eventReporterModeParam, String paymentElementCallbackIdentifierParam,
        Set<String> productUsageParam, Application applicationParam, SavedStateHandle savedStateHandleParam) {
      this.coroutineContextModule = coroutineContextModuleParam;
      initialize(coreCommonModuleParam, coroutineContextModuleParam, intentConfirmationModuleParam, stripeNetworkClientModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, paymentMethodMetadataParam, modeParam, eventReporterModeParam, paymentElementCallbackIdentifierParam, productUsageParam, applicationParam, savedStateHandleParam);
      initialize2(coreCommonModuleParam, coroutineContextModuleParam, intentConfirmationModuleParam, stripeNetworkClientModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, paymentMethodMetadataParam, modeParam, eventReporterModeParam, paymentElementCallbackIdentifierParam, productUsageParam, applicationParam, savedStateHandleParam);
      initialize3(coreCommonModuleParam, coroutineContextModuleParam, intentConfirmationModuleParam, stripeNetworkClientModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, paymentMethodMetadataParam, modeParam, eventReporterModeParam, paymentElementCallbackIdentifierParam, productUsageParam, applicationParam, savedStateHandleParam);
      initialize4(coreCommonModuleParam, coroutineContextModuleParam, intentConfirmationModuleParam, stripeNetworkClientModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, paymentMethodMetadataParam, modeParam, eventReporterModeParam, paymentElementCallbackIdentifierParam, productUsageParam, applicationParam, savedStateHandleParam);
    }

    /**
     * Identity accessor that returns the self field, which equals impl. The anonymous providers
     * call it with TapToAddViewModelComponentImpl.this to hand the enclosing component to a child
     * factory.
     */
    public static TapToAddViewModelComponentImpl getTapToAddViewModelComponentImpl2(
        TapToAddViewModelComponentImpl impl) {
      return impl.tapToAddViewModelComponentImpl;
    }

    /**
     * First pass: wraps the build arguments in InstanceFactory and builds the base services,
     * namely logger, work context, analytics executor, payment configuration, request factory and
     * error reporter. It then builds the terminal connection and collection path that depends on
     * them. Order inside the method follows dependencies, for example realErrorReporterProvider
     * has to exist before the connection manager and the collection handler that take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentMethodMetadata paymentMethodMetadataParam, final TapToAddMode modeParam,
        final EventReporter.Mode eventReporterModeParam,
        final String paymentElementCallbackIdentifierParam, final Set<String> productUsageParam,
        final Application applicationParam, final SavedStateHandle savedStateHandleParam) {
      // Created first because the view model, navigator and confirmation handler all take this
      // scope. DoubleCheck keeps the scope to one instance for the whole component.
      this.provideViewModelScopeProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory.create());
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      this.defaultTapToAddStateHolderProvider = DoubleCheck.provider(DefaultTapToAddStateHolder_Factory.create(savedStateHandleProvider));
      this.paymentMethodMetadataProvider = InstanceFactory.create(paymentMethodMetadataParam);
      // Logging enablement comes from TapToAddViewModelModule's ProvideEnabledLogging factory. The
      // same binding also feeds StripePaymentLauncher and the collecting interactor, each through
      // its own create() call.
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create());
      this.provideWorkContextProvider = CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam);
      // Unscoped, so every consumer that calls get, such as the error reporter, event reporter and
      // repositories, receives its own DefaultAnalyticsRequestExecutor built from the logger and
      // work context.
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, provideWorkContextProvider);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providesContextProvider = TapToAddViewModelModule_Companion_ProvidesContextFactory.create(applicationProvider);
      // Chain used by everything that needs credentials: Application becomes Context, Context
      // becomes PaymentConfiguration, and the publishable key and, further down, the account id
      // are both read from that configuration.
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, providesContextProvider);
      this.providePublishableKeyProvider = PaymentConfigurationModule_ProvidePublishableKeyFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      this.productUsageProvider = InstanceFactory.create(productUsageParam);
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, providePublishableKeyProvider, productUsageProvider);
      // The raw Provider casts pass a provider whose declared type differs from the factory's
      // parameter type. They are unchecked conversions, which the method's SuppressWarnings
      // covers, and they must stay matched to real subtype relations or get fails at run time with
      // a ClassCastException.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider);
      // The SDK-availability and terminal-wrapper factories are created here and created again for
      // the collection handler instead of being stored in fields, so these two consumers do not
      // share provider objects for them.
      this.providesTapToAddConnectionManagerProvider = TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory.create((Provider) DefaultIsStripeTerminalSdkAvailable_Factory.create(), TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), (Provider) realErrorReporterProvider, provideLoggerProvider, providesContextProvider, providePaymentConfigurationProvider, provideWorkContextProvider);
      this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
      // Unscoped: each consumer, including the interceptors, the collection handler and
      // LinkApiRepository, receives its own StripeApiRepository built from the same context, key,
      // request surface and analytics inputs.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(providesContextProvider, providePublishableKeyProvider, providesRequestSurfaceProvider, provideWorkContextProvider, productUsageProvider, paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      this.providesTapToAddUxConfigurationProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory.create());
      this.provideStripeAccountIdProvider = PaymentConfigurationModule_ProvideStripeAccountIdFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      // ApiRequest.Options combine the publishable key and account id suppliers. The card-present
      // callback retriever, the deferred-intent callback retriever and every intent interceptor
      // receive them.
      this.optionsProvider = ApiRequest_Options_Factory.create(providePublishableKeyProvider, provideStripeAccountIdProvider);
      this.paymentElementCallbackIdentifierProvider = InstanceFactory.create(paymentElementCallbackIdentifierParam);
      // The card-present setup-intent callback is looked up by the
      // paymentElementCallbackIdentifier given to build. The retriever then combines that lookup
      // with the error reporter and request options.
      this.providesCreateCardPresentSetupIntentCallbackProvider = TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      this.defaultCreateCardPresentSetupIntentCallbackRetrieverProvider = DefaultCreateCardPresentSetupIntentCallbackRetriever_Factory.create((Provider) realErrorReporterProvider, optionsProvider, providesCreateCardPresentSetupIntentCallbackProvider);
      // Unscoped: every get builds a new collection handler from the connection manager, API
      // repository, UX configuration and card-present callback retriever. The collecting
      // interactor factory is its only consumer here.
      this.providesTapToAddCollectionHandlerProvider = TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory.create((Provider) DefaultIsStripeTerminalSdkAvailable_Factory.create(), providesTapToAddConnectionManagerProvider, (Provider) stripeApiRepositoryProvider, providePaymentConfigurationProvider, TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory.create(), providesTapToAddUxConfigurationProvider, (Provider) realErrorReporterProvider, (Provider) defaultCreateCardPresentSetupIntentCallbackRetrieverProvider);
      this.eventModeProvider = InstanceFactory.create(eventReporterModeParam);
    }

    /**
     * Second pass: event reporting, the Link form helper, the delay and CVC factories, and the
     * first three intent interceptor factories. It also installs the navigator placeholder, so
     * each factory from here on that takes tapToAddNavigatorProvider holds the DelegateFactory
     * rather than the final navigator.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentMethodMetadata paymentMethodMetadataParam, final TapToAddMode modeParam,
        final EventReporter.Mode eventReporterModeParam,
        final String paymentElementCallbackIdentifierParam, final Set<String> productUsageParam,
        final Application applicationParam, final SavedStateHandle savedStateHandleParam) {
      this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(providesContextProvider, provideWorkContextProvider, provideLoggerProvider);
      // Scoped, so the event reporter, the attestation analytics reporter and the Link events
      // reporter measure durations with one shared DurationProvider.
      this.provideDurationProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideDurationProviderFactory.create());
      this.providesAnalyticEventCallbackProvider = TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(providesContextProvider);
      // Unscoped: the event reporter takes the EventReporter.Mode and PaymentMethodMetadata given
      // to build. The confirmation, card-added and collecting interactor factories each obtain it
      // through this provider.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(providesContextProvider, eventModeProvider, (Provider) defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, provideDurationProvider, providesAnalyticEventCallbackProvider, provideWorkContextProvider, (Provider) realUserFacingLoggerProvider, paymentMethodMetadataProvider);
      this.tapToAddModeProvider = InstanceFactory.create(modeParam);
      // Creates the child factory only inside get, so LinkComponentImpl is built after the
      // constructor has finished. It reads parent fields such as bindLinkRepositoryProvider and
      // providesLinkAccountHolderProvider that are not assigned until initialize4.
      this.linkComponentFactoryProvider = new Provider<LinkComponent.Factory>() {
        @Override
        public LinkComponent.Factory get() {
          return new LinkComponentFactory(TapToAddViewModelComponentImpl.getTapToAddViewModelComponentImpl2(TapToAddViewModelComponentImpl.this), 0);
        }
      };
      // Scoped over the lazy LinkComponentFactory provider, so this component has one link
      // configuration coordinator. The form helper and the Link confirmation definition both
      // receive it.
      this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
      this.providesTapToAddLinkFormElementFactoryProvider = DoubleCheck.provider(TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create(savedStateHandleProvider));
      // Unscoped: each get builds a form helper over the shared coordinator and the shared form
      // element factory, both tied to the same SavedStateHandle.
      this.defaultSavedPaymentMethodLinkFormHelperProvider = DefaultSavedPaymentMethodLinkFormHelper_Factory.create(paymentMethodMetadataProvider, (Provider) realLinkConfigurationCoordinatorProvider, savedStateHandleProvider, providesTapToAddLinkFormElementFactoryProvider);
      this.provideUIContextProvider = CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam);
      // Placeholder until the navigator is built in initialize4, as it depends on providers built in between.
      this.tapToAddNavigatorProvider = new DelegateFactory<>();
      // The delay interactor factory captures the navigator placeholder. The placeholder must not
      // be resolved by a get during construction, because its delegate is set only in initialize4.
      this.factoryProvider = DefaultTapToAddDelayInteractor_Factory_Factory.create(provideUIContextProvider, tapToAddNavigatorProvider);
      this.factoryProvider2 = DefaultCvcFormHelper_Factory_Factory.create(paymentMethodMetadataProvider, savedStateHandleProvider);
      this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, providesPreparePaymentMethodHandlerProvider, (Provider) realErrorReporterProvider, optionsProvider);
      this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(optionsProvider);
      // createFactoryProvider wraps the injectable factory as a provider of the assisted
      // IntentFirstConfirmationInterceptor.Factory, so callers supply the remaining runtime
      // arguments when they create an interceptor.
      this.factoryProvider3 = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
      // Scoped Boolean from the tap-to-add module. It is used only by the deferred-intent
      // interceptor factory.
      this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create((Provider) stripeApiRepositoryProvider, optionsProvider, provideAllowsManualConfirmationProvider);
      this.factoryProvider4 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
      this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(providesContextProvider, (Provider) stripeApiRepositoryProvider, optionsProvider, (Provider) realUserFacingLoggerProvider);
      this.factoryProvider5 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
    }

    /**
     * Third pass: completes the interceptor factories, builds the four confirmation definitions,
     * gathers them into a set for the registry, and prepares the DefaultConfirmationHandler
     * factory that initialize4 wraps in a scoped handler.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentMethodMetadata paymentMethodMetadataParam, final TapToAddMode modeParam,
        final EventReporter.Mode eventReporterModeParam,
        final String paymentElementCallbackIdentifierParam, final Set<String> productUsageParam,
        final Application applicationParam, final SavedStateHandle savedStateHandleParam) {
      this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create((Provider) realErrorReporterProvider, (Provider) stripeApiRepositoryProvider, optionsProvider);
      this.factoryProvider6 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
      // The network client feeds only the checkout session repository, which also takes the
      // publishable key and account id suppliers.
      this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, provideLoggerProvider, provideWorkContextProvider);
      this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideStripeNetworkClientProvider, providePublishableKeyProvider, provideStripeAccountIdProvider);
      this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(providesContextProvider, (Provider) stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, optionsProvider);
      this.factoryProvider7 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
      // Receives the callback retriever and all five assisted interceptor factories: intent-first,
      // deferred, confirmation token, shared payment token and checkout session. Any further
      // interceptor kind has to be built before this call, in this pass or an earlier one.
      this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider3, factoryProvider4, factoryProvider5, factoryProvider6, factoryProvider7);
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create(), productUsageProvider);
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
      this.providesStatusBarColorProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory.create());
      // Combines the interceptor factory, the assisted StripePaymentLauncher factory, the scoped
      // status bar color and the payment configuration into the intent confirmation definition
      // that is the first member of the definition set.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, (Provider) defaultIntentConfirmationInterceptorFactoryProvider, stripePaymentLauncherAssistedFactoryProvider, providesStatusBarColorProvider, providePaymentConfigurationProvider);
      this.defaultLinkStoreProvider = DoubleCheck.provider(DefaultLinkStore_Factory.create(providesContextProvider));
      // As with linkComponentFactoryProvider, the child factory is made only when get runs. By
      // then bindLinkEventsReporterProvider, which LinkAnalyticsComponentImpl reads while it is
      // constructed, has been assigned.
      this.linkAnalyticsComponentFactoryProvider = new Provider<LinkAnalyticsComponent.Factory>() {
        @Override
        public LinkAnalyticsComponent.Factory get() {
          return new LinkAnalyticsComponentFactory(TapToAddViewModelComponentImpl.getTapToAddViewModelComponentImpl2(TapToAddViewModelComponentImpl.this), 0);
        }
      };
      this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create((Provider) defaultLinkStoreProvider, (Provider) realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create((Provider) defaultAnalyticsRequestExecutorProvider, (Provider) paymentAnalyticsRequestFactoryProvider, provideDurationProvider);
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
      // One eligibility check, built over the card predicate, is passed to both the attestation
      // and passive-challenge definitions. Because it is unscoped, each definition receives its
      // own instance.
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, provideIntegrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), provideWorkContextProvider, provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, providePublishableKeyProvider, productUsageProvider, provideApplicationIdProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create((Provider) realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), providePublishableKeyProvider, productUsageProvider, (Provider) defaultIsEligibleForConfirmationChallengeProvider);
      // Collects the intent, Link, attestation and passive-challenge definitions. It must run
      // after all four providers above are assigned, because the builder stores the field values
      // as they are now.
      this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(coreCommonModuleParam, coroutineContextModuleParam, intentConfirmationModuleParam, stripeNetworkClientModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, paymentMethodMetadataParam, modeParam, eventReporterModeParam, paymentElementCallbackIdentifierParam, productUsageParam, applicationParam, savedStateHandleParam);
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
      this.factoryProvider8 = DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, provideWorkContextProvider);
      this.confirmationSaverProvider = ConfirmationSaver_Factory.create(factoryProvider8);
      // The handler factory takes the registry, SavedStateHandle, error reporter, work context,
      // logger and the ConfirmationSaver backed by the prefs repository factory. initialize4 then
      // turns it into the single scoped handler.
      this.factoryProvider9 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, (Provider) confirmationSaverProvider);
    }

    /**
     * Last pass: scopes the confirmation handler and builds the confirmation, card-added and
     * collecting interactor factories and the initial screen factory in that order, each taking
     * the previous ones. It then resolves the navigator placeholder and builds the Link repository
     * and events reporter that the child components read.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final CoreCommonModule coreCommonModuleParam,
        final CoroutineContextModule coroutineContextModuleParam,
        final IntentConfirmationModule intentConfirmationModuleParam,
        final StripeNetworkClientModule stripeNetworkClientModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final PaymentMethodMetadata paymentMethodMetadataParam, final TapToAddMode modeParam,
        final EventReporter.Mode eventReporterModeParam,
        final String paymentElementCallbackIdentifierParam, final Set<String> productUsageParam,
        final Application applicationParam, final SavedStateHandle savedStateHandleParam) {
      // Binds the handler factory to the shared view model scope and scopes the result. The
      // confirmation interactor and every TapToAddRegistrar therefore act on one handler.
      this.provideConfirmationHandlerProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory.create((Provider) factoryProvider9, provideViewModelScopeProvider));
      this.factoryProvider10 = DefaultTapToAddConfirmationInteractor_Factory_Factory.create(provideUIContextProvider, paymentMethodMetadataProvider, (Provider) factoryProvider2, provideConfirmationHandlerProvider, (Provider) defaultEventReporterProvider, tapToAddNavigatorProvider);
      // The card-added interactor factory needs the delay factory from initialize2 and the
      // confirmation factory just built. For the same reason the collecting factory must follow
      // it.
      this.factoryProvider11 = DefaultTapToAddCardAddedInteractor_Factory_Factory.create(tapToAddModeProvider, (Provider) defaultSavedPaymentMethodLinkFormHelperProvider, (Provider) defaultEventReporterProvider, (Provider) factoryProvider, (Provider) factoryProvider10, tapToAddNavigatorProvider, (Provider) defaultTapToAddStateHolderProvider, provideUIContextProvider);
      this.factoryProvider12 = DefaultTapToAddCollectingInteractor_Factory_Factory.create(paymentMethodMetadataProvider, providesTapToAddCollectionHandlerProvider, (Provider) defaultEventReporterProvider, (Provider) defaultTapToAddStateHolderProvider, (Provider) factoryProvider11, tapToAddNavigatorProvider, provideUIContextProvider, provideWorkContextProvider, TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory.create());
      // The initial screen factory receives the state holder and all three interactor factories.
      // The collecting, confirmation and card-added factories are therefore the screens the
      // navigator can start from.
      this.initialTapToAddScreenFactoryProvider = InitialTapToAddScreenFactory_Factory.create((Provider) defaultTapToAddStateHolderProvider, (Provider) factoryProvider12, (Provider) factoryProvider10, (Provider) factoryProvider11);
      // Closes the cycle: the real navigator needs initialTapToAddScreenFactoryProvider, which
      // needs interactor factories that already hold tapToAddNavigatorProvider. DelegateFactory
      // accepts only one delegate and throws if get is called before it has one, so this call must
      // remain the single assignment and come before anything resolves the navigator.
      DelegateFactory.setDelegate(tapToAddNavigatorProvider, DoubleCheck.provider(TapToAddNavigator_Factory.create(provideViewModelScopeProvider, initialTapToAddScreenFactoryProvider, (Provider) defaultTapToAddStateHolderProvider)));
      this.provideStripeImageLoaderProvider = DoubleCheck.provider(TapToAddViewModelModule_Companion_ProvideStripeImageLoaderFactory.create(providesContextProvider));
      // The LinkAccountHolder is scoped here and built from the SavedStateHandle, so every
      // LinkComponentImpl created from this component shares it.
      this.providesLinkAccountHolderProvider = DoubleCheck.provider(TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory.create(savedStateHandleProvider));
      this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, provideWorkContextProvider));
      this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
      this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, providesRequestSurfaceProvider, providePublishableKeyProvider, provideStripeAccountIdProvider, (Provider) stripeApiRepositoryProvider, provideConsumersApiServiceProvider, provideWorkContextProvider, provideLocaleProvider, (Provider) realErrorReporterProvider);
      // The scope is applied over the concrete LinkApiRepository provider, so every
      // LinkComponentImpl created from this component shares one repository.
      this.bindLinkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
      this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create((Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, (Provider) realErrorReporterProvider, provideWorkContextProvider, provideLoggerProvider, provideDurationProvider);
      // Scoped for the same reason: each LinkComponentImpl, the inline signup view model factory
      // and each LinkAnalyticsComponentImpl receive this one LinkEventsReporter.
      this.bindLinkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
    }

    /**
     * Builds a new DefaultTapToAddImageRepository on each call. The work context comes straight
     * from the stored module, while the scope and the StripeImageLoader are the component-wide
     * scoped instances, so two repositories share one loader.
     */
    public DefaultTapToAddImageRepository defaultTapToAddImageRepository() {
      return new DefaultTapToAddImageRepository(CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule), provideViewModelScopeProvider.get(), provideStripeImageLoaderProvider.get());
    }

    @Override
    public TapToAddSubcomponent.Factory getSubcomponentFactory() {
      return new TapToAddSubcomponentFactory(tapToAddViewModelComponentImpl, 0);
    }

    @Override
    public TapToAddViewModel getViewModel() {
      // Returns a new TapToAddViewModel on each call, given this component and the shared scope. A
      // caller that needs a single view model has to keep the returned instance itself.
      return new TapToAddViewModel(tapToAddViewModelComponentImpl, provideViewModelScopeProvider.get());
    }

    /**
     * builder(4, 0) sizes the set for four individual providers and no collection providers.
     * Adding a definition means adding one more addProvider call and raising the first count to
     * match, for example 5 for five providers. The set reads its providers on each get, so the
     * unscoped definitions are built anew each time.
     */
    public SetFactory<ConfirmationDefinition<?, ?, ?, ?>> setOfConfirmationDefinitionOfAndAndAndBuilder(
        CoreCommonModule coreCommonModuleParam, CoroutineContextModule coroutineContextModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, TapToAddMode modeParam,
        EventReporter.Mode eventReporterModeParam,
        String paymentElementCallbackIdentifierParam, Set<String> productUsageParam,
        Application applicationParam, SavedStateHandle savedStateHandleParam) {
      return SetFactory.<ConfirmationDefinition<?, ?, ?, ?>>builder(4, 0).addProvider(providesIntentConfirmationDefinitionProvider).addProvider(providesLinkConfirmationDefinitionProvider).addProvider(attestationConfirmationDefinitionProvider).addProvider(passiveChallengeConfirmationDefinitionProvider).build();
    }
  }

  /**
   * Holds only the parent component. Each create call yields a separate LinkComponentImpl whose
   * gate, auth, account manager and attestation check are scoped to that one configuration.
   */
  public static final class LinkComponentFactory implements LinkComponent.Factory {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    public LinkComponentFactory(TapToAddViewModelComponentImpl impl, int unused) {
      this(impl);
    }

    private LinkComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
    }

    @Override
    public LinkComponent create(LinkConfiguration config) {
      // A null configuration is rejected with a NullPointerException before any child graph is
      // built.
      Preconditions.checkNotNull(config);
      return new LinkComponentImpl(tapToAddViewModelComponentImpl, config);
    }
  }

  /**
   * Holds only the parent component. Each create call builds a separate LinkAnalyticsComponentImpl
   * with its own helper instance.
   */
  public static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    public LinkAnalyticsComponentFactory(TapToAddViewModelComponentImpl impl, int unused) {
      this(impl);
    }

    private LinkAnalyticsComponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
    }

    @Override
    public LinkAnalyticsComponent create() {
      return new LinkAnalyticsComponentImpl(tapToAddViewModelComponentImpl);
    }
  }

  /**
   * Child graph with one scoped LinkAnalyticsHelper built over the parent's shared
   * LinkEventsReporter.
   */
  public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    Provider<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;

    Provider<LinkAnalyticsHelper> bindLinkAnalyticsHelperProvider;

    public LinkAnalyticsComponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;

      initialize();
    }

    private void initialize() {
      // Reads the parent's bindLinkEventsReporterProvider at construction time. That is why the
      // parent creates this component only lazily through linkAnalyticsComponentFactoryProvider,
      // after initialize4 has assigned the field.
      this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(tapToAddViewModelComponentImpl.bindLinkEventsReporterProvider);
      this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
    }

    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      // Repeated calls on one instance return the same helper, because the helper provider is
      // wrapped in DoubleCheck.
      return bindLinkAnalyticsHelperProvider.get();
    }
  }

  /**
   * Child graph for one LinkConfiguration. Gate, auth, account manager and attestation check are
   * scoped to this instance, while the repository, events reporter, account holder, integrity
   * manager provider, error reporter, logger and work context are taken from the parent's fields.
   */
  public static final class LinkComponentImpl extends LinkComponent {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    private final LinkComponentImpl linkComponentImpl = this;

    /**
     * Kept so getConfiguration returns exactly the object passed to create. The same object is
     * also wrapped in configurationProvider for the bindings below.
     */
    private final LinkConfiguration configuration;

    Provider<DefaultLinkGate> defaultLinkGateProvider;

    Provider<LinkGate> bindsLinkGateProvider;

    Provider<String> provideApplicationIdProvider;

    Provider<DefaultLinkAuth> defaultLinkAuthProvider;

    Provider<LinkAuth> bindsLinkAuthProvider;

    Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;

    Provider<LinkAccountManager> bindLinkAccountManagerProvider;

    Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;

    Provider<LinkAttestationCheck> bindsLinkAttestationCheckProvider;

    Provider<LinkConfiguration> configurationProvider;

    InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    Provider<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

    public LinkComponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl,
        LinkConfiguration configurationParam) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
      this.configuration = configurationParam;

      initialize(configurationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LinkConfiguration configurationParam) {
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
      this.bindsLinkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
      // Builds its own application id provider from the parent's applicationProvider rather than
      // reusing the parent's provideApplicationIdProvider. Both read the same Application.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(tapToAddViewModelComponentImpl.applicationProvider);
      this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, tapToAddViewModelComponentImpl.bindLinkRepositoryProvider, tapToAddViewModelComponentImpl.provideIntegrityRequestManagerProvider, (Provider) tapToAddViewModelComponentImpl.realErrorReporterProvider, configurationProvider, provideApplicationIdProvider);
      this.bindsLinkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
      // Combines the parent's shared account holder, repository and events reporter with this
      // child's configuration and scoped auth. Two LinkComponentImpls from one parent therefore
      // have separate account managers over the same holder.
      this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(tapToAddViewModelComponentImpl.providesLinkAccountHolderProvider, configurationProvider, tapToAddViewModelComponentImpl.bindLinkRepositoryProvider, tapToAddViewModelComponentImpl.bindLinkEventsReporterProvider, (Provider) tapToAddViewModelComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
      this.bindLinkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
      this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, tapToAddViewModelComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, (Provider) tapToAddViewModelComponentImpl.realErrorReporterProvider, tapToAddViewModelComponentImpl.provideWorkContextProvider);
      this.bindsLinkAttestationCheckProvider = DoubleCheck.provider((Provider) defaultLinkAttestationCheckProvider);
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, tapToAddViewModelComponentImpl.bindLinkEventsReporterProvider, tapToAddViewModelComponentImpl.provideLoggerProvider);
      // Wraps the inline signup view model factory so callers supply their own runtime arguments.
      // Each view model it makes uses this child's scoped account manager.
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }

    @Override
    public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      // Returns the scoped account manager, so every call on this child gives the same instance.
      return bindLinkAccountManagerProvider.get();
    }

    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      return configuration;
    }

    @Override
    public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release(
        ) {
      return linkInlineSignupAssistedViewModelFactoryProvider.get();
    }

    @Override
    public LinkGate getLinkGate$paymentsheet_release() {
      return bindsLinkGateProvider.get();
    }

    @Override
    public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
      return bindsLinkAttestationCheckProvider.get();
    }
  }

  /**
   * Holds only the parent component. Each build call creates a new TapToAddSubcomponentImpl,
   * typically one per hosting activity.
   */
  public static final class TapToAddSubcomponentFactory implements TapToAddSubcomponent.Factory {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    public TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl impl, int unused) {
      this(impl);
    }

    private TapToAddSubcomponentFactory(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;
    }

    @Override
    public TapToAddSubcomponent build(ActivityResultCaller activityResultCaller,
        LifecycleOwner lifecycleOwner) {
      // Both host objects are required. A null value throws a NullPointerException before the
      // registrar is wired.
      Preconditions.checkNotNull(activityResultCaller);
      Preconditions.checkNotNull(lifecycleOwner);
      return new TapToAddSubcomponentImpl(tapToAddViewModelComponentImpl, activityResultCaller, lifecycleOwner);
    }
  }

  /**
   * Per-host graph: it wraps the ActivityResultCaller and LifecycleOwner passed to build and
   * scopes one TapToAddRegistrar to them.
   */
  public static final class TapToAddSubcomponentImpl implements TapToAddSubcomponent {
    private final TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl;

    private final TapToAddSubcomponentImpl tapToAddSubcomponentImpl = this;

    Provider<ActivityResultCaller> activityResultCallerProvider;

    Provider<LifecycleOwner> lifecycleOwnerProvider;

    Provider<TapToAddRegistrar> tapToAddRegistrarProvider;

    public TapToAddSubcomponentImpl(TapToAddViewModelComponentImpl tapToAddViewModelComponentImpl,
        ActivityResultCaller activityResultCallerParam, LifecycleOwner lifecycleOwnerParam) {
      this.tapToAddViewModelComponentImpl = tapToAddViewModelComponentImpl;

      initialize(activityResultCallerParam, lifecycleOwnerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityResultCaller activityResultCallerParam,
        LifecycleOwner lifecycleOwnerParam) {
      this.activityResultCallerProvider = InstanceFactory.create(activityResultCallerParam);
      this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwnerParam);
      // The registrar is scoped to this subcomponent but built over the parent's shared
      // confirmation handler. Registrars for different hosts therefore all register against one
      // handler.
      this.tapToAddRegistrarProvider = DoubleCheck.provider(TapToAddRegistrar_Factory.create(tapToAddViewModelComponentImpl.provideConfirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider));
    }

    @Override
    public void inject(TapToAddActivity activity) {
      injectTapToAddActivity(activity);
    }

    /**
     * The navigator comes from the parent, so every activity injected from this component gets the
     * same one. Calling get here is valid only because the parent's constructor has already given
     * the navigator placeholder its delegate. The registrar is this subcomponent's scoped
     * instance, and defaultTapToAddImageRepository builds a new repository over the shared loader.
     */
    private TapToAddActivity injectTapToAddActivity(TapToAddActivity instance) {
      TapToAddActivity_MembersInjector.injectTapToAddNavigator(instance, tapToAddViewModelComponentImpl.tapToAddNavigatorProvider.get());
      TapToAddActivity_MembersInjector.injectTapToAddRegistrar(instance, tapToAddRegistrarProvider.get());
      TapToAddActivity_MembersInjector.injectTapToAddImageRepository(instance, tapToAddViewModelComponentImpl.defaultTapToAddImageRepository());
      return instance;
    }
  }
}
