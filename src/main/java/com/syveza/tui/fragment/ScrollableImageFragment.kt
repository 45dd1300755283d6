/*
 * Shows one image whose URL is passed in the fragment arguments. newInstance stores the URL under
 * IMAGE_URL_KEY, and onViewCreated reads it back, prepares the progress image view and passes both
 * to ImageLoader.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.R
import com.syveza.tui.databinding.ProgressImageBinding
import com.syveza.tui.utils.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class ScrollableImageFragment : ScrollableImageFragmentBase<ProgressImageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_scrollable_image_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is null when the fragment was not created through newInstance; it is passed to
        // ImageLoader unchanged.
        val url = arguments?.getString(IMAGE_URL_KEY)
        val imageView = binding.progressImage
        imageView.setupViews()
        ImageLoader.loadIntoLayout(url, imageView)
    }

    companion object {
        private const val IMAGE_URL_KEY = "KEY_IMAGE_URL"

        /**
         * Keeping the URL in the arguments lets the fragment load the same image again after it is
         * recreated.
         */
        fun newInstance(url: String): ScrollableImageFragment {
            val bundle = Bundle()
            bundle.putString(IMAGE_URL_KEY, url)
            val imageFragment = ScrollableImageFragment()
            imageFragment.arguments = bundle
            return imageFragment
        }
    }
}
