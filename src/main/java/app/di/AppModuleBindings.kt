package app.di

import com.ixrirel.hosts.services.MarkerInterface03
import com.ixrirel.hosts.services.MarkerInterface05
import com.ixrirel.hosts.services.MarkerInterface09
import com.ixrirel.hosts.util.Marker
import com.ixrirel.hosts.util.Marker2
import com.ixrirel.hosts.util.Marker4
import org.koin.dsl.module

// The implementation names app/di/AppModule.kt binds, joined to the built classes that do the job.
typealias LoginUserCoverStateHolder = com.ixrirel.hosts.state.LoggedInUserState
typealias NavigationEmitterImpl = com.ixrirel.hosts.util.NavigationEmitter
typealias PrinterPreferencesServiceImpl = com.ixrirel.hosts.services.printing.PrinterSettingsService
typealias UserPermissionServiceWrapper = com.ixrirel.hosts.services.UserPermissionService
typealias CheckInFilterServiceImpl = com.ixrirel.hosts.services.CheckInFilterService
typealias ReportFilterServiceImpl = com.ixrirel.hosts.services.ReportFilterService
typealias BoxOfficeProductService = com.ixrirel.hosts.services.BoxOfficeService
typealias TillTerminalService2 = com.ixrirel.hosts.services.TillTerminalService

// Implementations of empty marker interfaces that nothing else reads (no members are called).
class ImageLoadingImpl : Marker2
class PermissionNeededFlagImpl : MarkerInterface09
class FileMessageHandler : Marker4
class ZendeskManager : MarkerInterface05
class MarkerClassImpl : Marker
class SentryUtilImpl : MarkerInterface03

/** The module AppModule.kt's loadModules() unloads and reloads with appModule; no file gives it definitions. */
object SvgPainterFactory {
    val svgPainterModeule = module { }
}
