/*
 * Hosts the gallery tabs over GalleryPagerAdapter's pages, titling each tab from TAB_TERMS by
 * position, and lets the user pick a photo with the system content picker. The picked picture is
 * copied into the cache directory and handed to UploadImageDialogFragment. That dialog's callback
 * is the child fragment ViewPager2 registered as page 0, so an upload lands in that page's list.
 */
package com.ixtaro.fragments.imagegallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtaro.R;
import com.ixtaro.adapters.imagegallery.GalleryPagerAdapter;
import com.ixtaro.settings.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The gallery screen: tabs over the pages of GalleryPagerAdapter (pictures, albums, galleries)
 * and the post-photo button.
 */
public class GalleryFragment extends Fragment {
    /**
     * Indexed by tab position, so it needs one term for each page the adapter provides.
     */
    private static final String[] TAB_TERMS = {"gallery_tab_pictures", "gallery_tab_albums", "gallery_tab_galleries"};
    /**
     * Request code matched in onActivityResult to tell this pick apart from other results.
     */
    private static final int PICK_IMAGE_GALLERY = 2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        TabLayout tlGallery = view.findViewById(R.id.tlGallery);
        ViewPager2 vpGallery = view.findViewById(R.id.vpGallery);
        vpGallery.setAdapter(new GalleryPagerAdapter(this));
        // attach() links the tabs to the pages; each tab's title comes from the term at its
        // position.
        new TabLayoutMediator(tlGallery, vpGallery, (tab, position) -> tab.setText(AppUtil.getTerm(TAB_TERMS[position]))).attach();

        // Post-photo action
        Button btPostPhoto = view.findViewById(R.id.btPostPhoto);
        btPostPhoto.setText(AppUtil.getTerm("gallery_upload_title"));
        // The system's picker answers with the picture's Uri in onActivityResult.
        btPostPhoto.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_GALLERY));
        return view;
    }

    /**
     * Copies the picked picture to a file and opens the upload dialog for it; the pictures page
     * (ViewPager2 tags its pages "f" + position) gets the uploaded picture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick are ignored.
        if (requestCode != PICK_IMAGE_GALLERY || resultCode != Activity.RESULT_OK)
            return;
        // The millisecond timestamp gives each pick its own file name in the app cache.
        File photo = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(photo)) {
            // Copies in 8 KiB chunks until read returns no more bytes. Try-with-resources closes
            // both streams, including on failure.
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; )
                out.write(buffer, 0, read);
        } catch (IOException e) {
            // If the copy fails, no upload dialog opens.
            e.printStackTrace();
            return;
        }
        // The page fragment is cast to GalleryActionsInterface, so page 0 must implement it.
        UploadImageDialogFragment uploadImageDialogFragment = UploadImageDialogFragment.newInstance(
                (GalleryActionsInterface) getChildFragmentManager().findFragmentByTag("f0"));
        // No galleryId: the photo goes to the user gallery (source_id 4).
        uploadImageDialogFragment.getArguments().putString("photoPath", photo.getAbsolutePath());
        uploadImageDialogFragment.getArguments().putString("screen", "misfotos");
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        uploadImageDialogFragment.show(getChildFragmentManager(), "upload");
    }
}
