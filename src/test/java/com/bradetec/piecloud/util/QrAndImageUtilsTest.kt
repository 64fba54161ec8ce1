/*
 * Covers two picture utilities with real graphics. The share QR code is drawn by QRCodeUtils and
 * read back by ZXingUtils, and ImageCompressionUtils shrinks a feedback photo into the cache. The
 * png helper saves bitmaps as lossless PNG files in the app cache, because the decoder and the
 * compressor both take file paths.
 */
package com.bradetec.piecloud.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrAndImageUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun png(bitmap: Bitmap, name: String) =
        File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path

    /** Jobs 15/19: the share code drawn with the logo in its middle reads back from a saved picture. */
    @Test
    fun shareCodeReadsBackFromAPicture() {
        val logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The 40×40 logo sits inside a 480×480 code. The code holds the encodeShareCameraCode form
        // of the text, yet decoding must give back the plain "PC-0001-A".
        val code = QRCodeUtils.createImage(RSAUtil.encodeShareCameraCode("PC-0001-A"), 480, 480, logo)
        assertEquals("PC-0001-A", ZXingUtils.syncDecodeQRCode(png(code, "code.png")))
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A picture with no code must give null, not an exception.
        assertNull(ZXingUtils.syncDecodeQRCode(png(blank, "blank.png")))
    }

    /** Job 5: a feedback photo is shrunk into the cache folder; an unreadable file reports failure. */
    @Test
    fun feedbackPhotoIsShrunkIntoTheCache() {
        // A 3000×2000 source; at the end only its shrunk width is checked.
        val src = png(Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888), "big.png")
        val out = CacheFileUtils(app).storageDirectory + "p1.jpg"
        val results = mutableListOf<String?>()
        val callBack = object : ImageCompressionUtils.ImageCompressionCallBack {
            override fun imageCompressionSuccess(picPath: String) { results.add(picPath) }
            override fun imageCompressionFail() { results.add(null) }
        }
        ImageCompressionUtils.imageCompression(src, out, callBack)
        // A file that does not exist must reach imageCompressionFail.
        ImageCompressionUtils.imageCompression(File(app.cacheDir, "none.jpg").path, out + "x", callBack)
        // Results are read right after the calls, so both callbacks must run before
        // imageCompression returns, in call order.
        assertEquals(listOf(out, null), results)
        assertTrue(out.startsWith(app.cacheDir.path))
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(out, opts)
        // Only the bounds are decoded: the 3000 px width must come out as 750.
        assertEquals(750, opts.outWidth)
    }
}
