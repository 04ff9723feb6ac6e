/*
 * Handles two home-screen events for the fragment. As an activity-result callback, it turns a
 * picked video's Uri into a local file path and opens ApplyBatteryActivity with that path under
 * KEY_PATH_VIDEO_LOCAL. As a swipe-refresh listener, it launches a HomeRefreshTask on the home
 * view model's coroutine scope. Path resolution checks document provider authorities first, then
 * the content and file schemes; any exception is printed and leaves the path null.
 */
package app.ui.home;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity;
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import utils.MediaPathResolver;

public final class VideoPickResultHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    public final HomeFragment fragment;

    public VideoPickResultHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        HomeFragment homeFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intent data = activityResult.getData();
        // Without a result intent, or when no path could be resolved, nothing is opened.
        if (data != null) {
            // The one-element array is filled only after a path is found, and is then passed to
            // bundleOf.
            kotlin.Pair[] pairArr = new kotlin.Pair[1];
            Uri uri = data.getData();
            String str = null;
            if (uri != null) {
                Context context = homeFragment.requireContext();
                String str2 = null;
                try {
                    // The form of a storage access framework document id depends on its provider,
                    // so each known authority is decoded separately; other document authorities
                    // leave the path null.
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                            // External storage ids have the form volume:relative path, so
                            // 'primary:Movies/a.mp4' becomes the external storage directory plus
                            // '/Movies/a.mp4'; other volumes are not mapped and the path stays
                            // null.
                            String[] strArr = DocumentsContract.getDocumentId(uri).split(":");
                            String str3 = strArr[0];

                            if ("primary".equalsIgnoreCase(str3)) {
                                str2 = Environment.getExternalStorageDirectory() + "/" + strArr[1];
                            }

                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            String id = DocumentsContract.getDocumentId(uri);
                            // A non-numeric document id throws here and ends with a null path
                            // through the catch below, so nothing is opened.
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                            str2 = MediaPathResolver.resolve(context, contentUri, null, null);

                        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            String docId = DocumentsContract.getDocumentId(uri);
                            // Media ids have the form type:row id, so 'video:42' queries the video
                            // collection with _id=? bound to 42.
                            String[] split = docId.split(":");
                            String type = split[0];
                            Uri contentUri;

                            if ("image".equals(type)) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                contentUri = null;
                            }

                            str2 = MediaPathResolver.resolve(context, contentUri, "_id=?", new String[]{ split[1] });
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        // For this authority the last path segment is used directly as the path;
                        // other content Uris are looked up through MediaPathResolver with no
                        // selection.
                        if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                            str2 = uri.getLastPathSegment();
                        } else {
                            str2 = MediaPathResolver.resolve(context, uri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        // A file Uri already holds the path.
                        str2 = uri.getPath();
                    }
                } catch (Exception e) {
                    // Any failure in the branches above, such as an id with no ':' so that index 1
                    // is out of range, is printed here and leaves str2 null.
                    e.printStackTrace();
                }
                str = str2;
            }
            if (str == null) {
                return;
            }
            pairArr[0] = new kotlin.Pair<>("KEY_PATH_VIDEO_LOCAL", str);
            homeFragment.openActivity(ApplyBatteryActivity.class, androidx.core.os.BundleKt.bundleOf(pairArr));
        }
    }

    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeViewModel viewModel = homeFragment.getHomeViewModel();
        // The task starts right away with an empty extra context, so it runs on whatever
        // dispatcher viewModel.scope carries, and this listener returns at once.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeRefreshTask(viewModel));
    }
}
