/*
 * Entry point for typed Glide requests. Each with overload forwards to the matching Glide.with and
 * casts the result to GlideRequests, so callers get this app's request type. The casts hold only
 * while Glide is set up to create its request managers as GlideRequests. get returns Glide's
 * shared instance unchanged.
 */
package com.base.library.util.glide.progress;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide's generated entry point for the app: the same calls as Glide.with, typed as GlideRequests
 * (GeneratedAppGlideModuleImpl makes Glide build its request managers as GlideRequests).
 */
public final class EasyGlideApp {
    private EasyGlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // With an application context, Glide ties the requests to the application's lifetime
        // rather than to a page's.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
