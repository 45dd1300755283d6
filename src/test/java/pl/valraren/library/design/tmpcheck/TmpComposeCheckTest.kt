package pl.valraren.library.design.tmpcheck

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.controls.TuiPrimaryScrollableTabRowContent1
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.theme.TuiTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.Modifier

@RunWith(RobolectricTestRunner::class)
class TmpComposeCheckTest {
    @Test
    fun check() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            TuiTheme(darkTheme = false) {
                val behavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
                val host = remember { SnackbarHostState() }
                TuiScaffold(
                    modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
                    topBar = { TuiMediumTopAppBar(title = { Text("Tytuł") }, scrollBehavior = behavior) },
                    snackbarHost = { TuiSnackbarHost(host) },
                ) { p ->
                    Column(Modifier.padding(p)) {
                        TuiTopAppBar(title = { Text("Mały") }, bottom = { Text("dół") })
                        TuiButton(text = "OK", type = ButtonType.Filled, onClick = {})
                        TuiButton(text = "Wczytuje", type = ButtonType.Outline, onClick = {}, showProgressBar = true)
                        TuiPrimaryScrollableTabRowContent1()
                    }
                }
            }
        }
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
    }
}
