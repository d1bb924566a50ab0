package coil.key

import android.content.Context
import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import app.request.DiskCachePolicy
import app.request.Options
import coil3.Extras
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.toUri
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KeyersTest {

    private fun options(context: Context = RuntimeEnvironment.getApplication(), extras: Extras = Extras.EMPTY) = Options(
        context, Size.ORIGINAL, Scale.FIT, Precision.EXACT, null, FileSystem.SYSTEM,
        CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, extras,
    )

    @Test
    fun fileKeyAppendsTheLastModifiedTime() {
        val file = File.createTempFile("logo", ".png").apply { writeText("x"); setLastModified(1_700_000_000_000) }
        val uri = file.path.toUri()
        val on = Extras.Builder().set(DiskCachePolicy.useLastModified, true).build()
        assertEquals("$uri-1700000000000", FileKeyer().key(uri, options(extras = on)))
    }

    @Test
    fun fileKeyerSkipsAssetsOtherSchemesAndTheDefaultPolicy() {
        val file = File.createTempFile("logo", ".png")
        val on = Extras.Builder().set(DiskCachePolicy.useLastModified, true).build()
        assertNull(FileKeyer().key("file:///android_asset/logo.png".toUri(), options(extras = on)))
        assertNull(FileKeyer().key("https://example.org/logo.png".toUri(), options(extras = on)))
        assertNull(FileKeyer().key(file.path.toUri(), options()))
    }

    @Test
    @Config(qualifiers = "night")
    fun resourceKeyCarriesOnlyTheNightModeBits() {
        val context: Context = RuntimeEnvironment.getApplication()
        val uri = "android.resource://com.ixrirel.organiser/drawable/logo".toUri()
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night)
        assertEquals("$uri:32", ResourceKeyer(0).key(uri, options(context)))
        assertNull(ResourceKeyer(0).key("https://example.org/a.png".toUri(), options(context)))
        assertEquals(uri.toString(), ResourceKeyer(1).key(uri, options(context)))
    }

    @Test
    fun optionsAreEqualOnlyWithEqualExtras() {
        val context: Context = RuntimeEnvironment.getApplication()
        val on = Extras.Builder().set(DiskCachePolicy.useLastModified, true).build()
        assertEquals(options(context), options(context))
        assertEquals(options(context).hashCode(), options(context).hashCode())
        assertNotEquals(options(context), options(context, on))
    }
}
