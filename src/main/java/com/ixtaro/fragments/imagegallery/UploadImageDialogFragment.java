/*
 * Shows a dialog that previews a photo whose file path arrives in the fragment arguments, then
 * uploads it with the user's description when Post is pressed. In onCreateView the image is
 * decoded, rotated by its EXIF orientation, resized into a new file and shown with Glide; that new
 * path is what gets uploaded. On Post, setData turns the description and any #hashtags into a
 * field map, and uploadImage sends it with the file as a Retrofit multipart request. The response
 * comes back through this fragment's own onComplete and onFailure methods. If the app was in the
 * background when the upload succeeded, the result is stored and onResume finishes the flow.
 */
package com.ixtaro.fragments.imagegallery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.esportsfeatures.CameraUtils;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.ShareInfo;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryService;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryXml;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.OnPictureInsertComplete;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.ImageDataUtil;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.databinding.DialogFragmentUploadImageBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment implements OnPictureInsertComplete itself, so the upload callback in uploadImage
 * calls back into this instance through onPictureInsertComplete.
 */
public class UploadImageDialogFragment extends DialogFragment implements OnPictureInsertComplete {
    private GalleryActionsInterface galleryActionsInterface;
    private OnPictureInsertComplete onPictureInsertComplete;
    private DialogFragmentUploadImageBinding binding;
    private MainActivityViewModel mainActivityViewModel;
    private Context context;
    private String userId = "";
    private HashMap<String, String> data;
    private String screen = "";
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    private final int CAM_STORAGE_PERM_CODE = 123;
    private UserInfo userInfo;
    private Picture picture;
    /**
     * close starts true and only the gallery-callback constructor clears it, so an instance built
     * with the no-arg constructor is dismissed in onAttach. This includes one the framework
     * rebuilds from saved state, which would have no callback.
     */
    private boolean isPhotoUploaded = false, close = true;
    private String description;
    private String hashTags;
    private Bitmap bitmap;
    private String photoPath;
    /**
     * Empty means no image is ready; uploadImage refuses to send when it is empty and reports the
     * basic error instead.
     */
    private String currentPhotoPath = "";
    private String galleryId;


    public UploadImageDialogFragment() {
    }

    public UploadImageDialogFragment(GalleryActionsInterface galleryActionsInterface) {
        this.close = false;
        this.galleryActionsInterface = galleryActionsInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Instances created without a gallery callback are closed right away
        if (close)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentUploadImageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        context = getContext();
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        // Routing results through this field keeps success and failure handling in onComplete and
        // onFailure, whether the call comes from the network callback or from the early exit in
        // uploadImage.
        onPictureInsertComplete = this;

        if (getArguments() != null) {
            galleryId = getArguments().getString("galleryId");
            photoPath = getArguments().getString("photoPath");
            screen = getArguments().getString("screen");
        }

        setTerms();
        clickListeners();

        // With no photoPath, currentPhotoPath stays empty, nothing is previewed, and Post ends in
        // onFailure.
        if (photoPath != null) {
            currentPhotoPath = photoPath;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File imageFile = new File(currentPhotoPath);
            BitmapFactory.Options options = new BitmapFactory.Options();


            // Default options decode the file at full size before it is rotated and resized.
            Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            Matrix m = new Matrix();

            ExifInterface exif = null;
            try {
                exif = new ExifInterface(currentPhotoPath);
                // Only the three rotation values change the matrix; normal, missing or any other
                // orientation value leaves it as identity, so the bitmap is copied unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    m.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    m.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    m.postRotate(270);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rotating by 90 or 270 swaps the dimensions, so a 4000x3000 decode becomes 3000x4000;
            // the final true turns on filtering while the bitmap is transformed.
            Bitmap rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), m, true);

            // currentPhotoPath now points to the resized copy written by CameraUtils with 2000 as
            // its size argument, and this copy is what is previewed and uploaded.
            currentPhotoPath = CameraUtils.getResizedImagePath(rotatedBitmap, timeStamp, 2000, context);

            // Disk caching is off so Glide reads the freshly written file instead of a cached
            // image stored for the same path.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.gallery_placeholder)
                    .error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(context)
                    .load(currentPhotoPath)
                    .apply(requestOptions)
                    .into(binding.imageShow);
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // context is set in onCreateView, so stats are collected only once the view has been
        // created.
        if (context != null)
            Util.collectUserStats(context, "404");

        // isPhotoUploaded is set by a successful upload, including one whose onComplete was
        // skipped because the app was in the background. This finishes that flow when the dialog
        // is shown again.
        if (isPhotoUploaded) {
            dismiss();
            if (galleryActionsInterface != null) {
                galleryActionsInterface.onImageUploadComplete(picture, userInfo);
                Fragment existingInstance = getFragmentManager().findFragmentByTag("takePhotoScreen");
                if (existingInstance != null)
                    ((DialogFragment) existingInstance).dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title bar and applies the WideDialog theme before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void setTerms() {
        binding.btCancel.setText(AppUtil.getTerm("gallery_cancel_btn"));
        binding.btPost.setText(AppUtil.getTerm("gallery_post_btn"));
        binding.etUserImageDescription.setHint(AppUtil.getTerm("gallery_uplad_desc"));
        binding.tvPrizeTerm.setText(AppUtil.getTerm("gallery_prize"));

        // Only these two screens replace the title text; any other screen keeps the title from the
        // layout.
        if (screen.equals("misfotos") || screen.equals("zona"))
            binding.tvTitle.setText(AppUtil.getTerm("gallery_upload_title"));
    }

    /**
     * Must run before uploadImage, because the Post handler passes the data map it builds straight
     * into the upload.
     */
    private void setData() {
        splitDescAndTag();

        userId = Settings.getUserR(context);
        data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "YOUR_APP_ID");
        data.put("action", "1");
        data.put("user_id", userId);
        // The two cases use different keys. A gallery id is sent as source_type, while without one
        // source_id is sent with the value 4.
        if (galleryId != null)
            data.put("source_type", galleryId);
        else
            data.put("source_id", "4");

        // Example: with the text "Great game #win #team", description is the full trimmed text and
        // hashtag is "#win, #team". With no hashtags, only description is sent, taken from the
        // field without trimming.
        if (!hashTags.isEmpty()) {
            data.put("description", description);
            data.put("hashtag", hashTags);
        } else
            data.put("description", binding.etUserImageDescription.getText().toString());

        data.put("source_kind", "1");
        data.put("media_type", "1");
        data.put("title", "");
    }

    private void splitDescAndTag() {
        String enteredDescription = binding.etUserImageDescription.getText().toString().trim();
        hashTags = "";
        description = "";

        // Tags keep the order they were found in and are joined with a comma and space; with no
        // matches this yields an empty string.
        hashTags = TextUtils.join(", ", extractHashtags(enteredDescription));
        description = enteredDescription;
    }

    //Get all the hasTag from the description
    private List<String> extractHashtags(String text) {
        List<String> hashtags = new ArrayList<>();

        //Simple regex for hashtags(/#\w+/)
        Pattern pattern = Pattern.compile("#\\w+");
        // \w+ matches letters, digits and underscore, so "#go-team" gives "#go", and a lone "#"
        // gives nothing. Repeated tags are all kept.
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            hashtags.add(matcher.group());
        }

        return hashtags;
    }

    @AfterPermissionGranted(CAM_STORAGE_PERM_CODE)
    private void clickListeners() {
        binding.btCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Hiding both buttons while the request is in flight stops a second Post; onFailure shows
        // them again.
        binding.btPost.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btCancel.setVisibility(View.GONE);
            binding.btPost.setVisibility(View.GONE);
            setData();
            uploadImage(data, currentPhotoPath);
        });

        binding.ivClose.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            dismiss();
        });
    }

    private void uploadImage(HashMap<String, String> data, String filePath) {
        String urlForImageUpload;
        String timestamp;

        // A request is sent only when both a field map and a non-empty file path exist; else the
        // buttons come back with an error.
        if (data != null && !filePath.equals("")) {
            // Requires a Header stored under "mainHeader" in the application store; its media
            // upload URL is the endpoint for this request.
            urlForImageUpload = ((Header) MyApplication.getInstance().get("mainHeader")).getMediaUploadUrl();
            timestamp = String.valueOf(System.currentTimeMillis());

            InsertImageIntoUserGalleryService service = RetrofitClient.getXmlClient().create(InsertImageIntoUserGalleryService.class);
            Call<InsertImageIntoUserGalleryXml> call = service.insertImageIntoUserGallery(
                    urlForImageUpload,
                    ImageDataUtil.getPhotoFileMultiPart(filePath, "image"),
                    ImageDataUtil.getPartMapFromFieldMap(data),
                    timestamp);

            // enqueue runs the request asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, where the views can be touched.
            call.enqueue(new Callback<InsertImageIntoUserGalleryXml>() {
                @Override
                public void onResponse(Call<InsertImageIntoUserGalleryXml> call, Response<InsertImageIntoUserGalleryXml> response) {
                    if (response.isSuccessful()) {
                        String status = response.body().getStatus();
                        String term = response.body().getTerm();

                        // Only OK and NOK are handled. A successful HTTP response with any other
                        // status calls neither onComplete nor onFailure.
                        if (status.equals("OK")) {
                            MyApplication.getInstance().set("pictures", response.body().getPicture());
                            // While the app is in the background, onComplete is skipped, and the
                            // fields set below let onResume report the upload later.
                            if (!MyApplication.wasInBackground)
                                onPictureInsertComplete.onComplete(response.body().getPicture(), response.body().getUserInfo(), response.body().getShareInfo());

                            // Kept so onResume can finish the flow if the app was in background
                            picture = response.body().getPicture();
                            userInfo = response.body().getUserInfo();
                            isPhotoUploaded = true;
                        } else if (status.equals("NOK"))
                            onPictureInsertComplete.onFailure(term);
                    } else
                        onPictureInsertComplete.onFailure(Constants.basicErrorTxt);
                }

                @Override
                public void onFailure(Call<InsertImageIntoUserGalleryXml> call, Throwable t) {
                    onPictureInsertComplete.onFailure(Constants.basicErrorTxt);
                }
            });
        } else
            onPictureInsertComplete.onFailure(Constants.basicErrorTxt);
    }

    /**
     * Sets an empty argument bundle and uses the callback constructor, so close is false and the
     * dialog is not dismissed on attach.
     */
    public static UploadImageDialogFragment newInstance(GalleryActionsInterface galleryActionsInterface) {
        Bundle arguments = new Bundle();
        UploadImageDialogFragment fragment = new UploadImageDialogFragment(galleryActionsInterface);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onComplete(Picture picture, UserInfo userInfo, ShareInfo shareInfo) {
        // With a gallery callback, the callback is notified and the "takePhotoScreen" dialog in
        // the parent manager is closed. Without one, the "quick_capture" dialog in the activity's
        // manager is closed. Both branches then show the daily reward and dismiss this dialog.
        if (galleryActionsInterface != null) {
            galleryActionsInterface.onImageUploadComplete(picture, userInfo);
            Fragment existingInstance = getParentFragmentManager().findFragmentByTag("takePhotoScreen");
            if (existingInstance != null)
                ((DialogFragment) existingInstance).dismiss();
            if (getActivity() != null)
                ((MainActivity) getActivity()).showDailyReward(userInfo);
        } else {
            Fragment existingInstance = getActivity().getSupportFragmentManager().findFragmentByTag("quick_capture");
            if (existingInstance != null)
                ((DialogFragment) existingInstance).dismiss();
            if (getActivity() != null)
                ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
        dismiss();
    }

    @Override
    public void onFailure(String term) {
        // Restores the buttons hidden by Post so the user can retry. The server term, or the basic
        // error text, is looked up through AppUtil.getTerm for the notification.
        binding.progressBar.setVisibility(View.GONE);
        binding.btCancel.setVisibility(View.VISIBLE);
        binding.btPost.setVisibility(View.VISIBLE);
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(term), binding.rlNotification, 2000, 500);
    }

    private void updateUserInfo() {
    }
}
