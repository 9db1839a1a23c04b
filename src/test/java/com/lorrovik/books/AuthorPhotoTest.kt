package com.lorrovik.books

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The author page's photo: the camera writes it through the app's FileProvider, and it comes back cropped as the avatar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthorPhotoTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun cameraPhotoBecomesTheCroppedAvatar() {
        val app = App.instance
        NewInstall.temporaryUser()
        val intent = Intent(app, AuthorEditActivity::class.java).putExtra("ARG_AUTHOR_NAME", "Herbert")
        val page = Robolectric.buildActivity(AuthorEditActivity::class.java, intent).setup().get()
        page.viewModel.onAvatarMenuItemClick(1)
        NewInstall.idleUntil("the camera") { shadowOf(page).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(page).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera app writes its photo to the content Uri it was handed
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null)
        NewInstall.idleUntil("the crop") { shadowOf(page).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(page).nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        assertEquals(Activity.RESULT_OK, cropper.resultCode)
        shadowOf(page).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        val avatar = page.viewModel.authorEditState.avatar.value as NormalState
        // the 40x30 photo, cropped square
        assertEquals(30, BitmapFactory.decodeFile(avatar.url).width)
    }
}
