package com.jaldaro.celebs.RecyclerAdapters;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Application Glide module that enables the generated GlideApp API.
 */
@GlideModule
public final class GlideAppModule extends AppGlideModule {

}
