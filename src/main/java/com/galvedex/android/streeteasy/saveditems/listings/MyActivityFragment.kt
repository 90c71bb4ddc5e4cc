package com.galvedex.android.streeteasy.saveditems.listings

import androidx.fragment.app.Fragment

/**
 * The saved items' "my activity" page. SERouter starts the listing status screen from it, so the
 * status result comes back to this fragment; nothing in the app shows the page yet.
 */
class MyActivityFragment : Fragment()
