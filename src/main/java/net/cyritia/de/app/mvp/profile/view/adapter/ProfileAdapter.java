/*
 * Shows one user's profile as a RecyclerView list: an optional gallery header, one row per field
 * ordering read from a JSON asset, and a summary row as the last item. The constructor loads every
 * ordering, setUserProfile maps each ordering to the matching tag or free text of the profile, and
 * setEditMode filters the orderings for PREVIEW or EDIT, adds the null header and footer slots and
 * refreshes the list, so setUserProfile has to run before setEditMode. getItemViewType picks a row
 * type from the position and the ordering's flags, and onBindViewHolder hands each row to a bind
 * method for that type. In EDIT mode, clicks open dialogs from ProfileEditDialogUtils that report
 * to the configured listener, while likes and tag removal call EmsApi asynchronously.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.UtilsKt;
import net.cyritia.de.app.mvp.profile.model.FreeTextOrder;
import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Order;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.mvp.profile.model.enums.ContentState;
import net.cyritia.de.app.mvp.profile.model.service.PartMember;
import net.cyritia.de.app.mvp.profile.view.ProfileEditDialogUtils;
import net.cyritia.de.app.mvp.profile.view.ProfileSummaryTableRowFactory;
import net.cyritia.de.app.mvp.profile.view.viewholder.FreeMultiLineTextViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.FreeTextViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.SummaryViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.TagViewHolder;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.FileUtils;
import net.cyritia.de.app.util.UserUtils;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.layoutmanager.WrapHeightLinearLayoutManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Holds the filtered field list and the profile state, and rebinds recycled holders by setting or
 * clearing each listener and visibility on every bind.
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Minimum and maximum text lengths passed to the single-line free-text edit dialog.
     */
    private static final int PROFILE_MIN_LENGTH = 10;
    private static final int PROFILE_MAX_LENGTH = 650;
    /**
     * Prefix for translated row titles, so an ordering titled "job" is looked up as
     * "profile.about.field.job".
     */
    private static final String FIELD_PREFIX = "profile.about.field.";
    private static final String LANGUAGE_PROFILE_FIELD_NO_VALUE = "myprofile.freetext.answer";
    private static final String LANGUAGE_PROFILE_INFO_LIKE_SUCCESS = "profile.like.freetext.success";

    private static final String PATH = "freetextorder.json";
    private final Context context;
    /**
     * Every ordering from the asset, in file order; filter builds fieldList from it and never
     * changes it.
     */
    private final List<Order> allFieldList;
    private final ProfileConfig profileConfig;
    private final AnalyticsFactory analyticsFactory;
    /**
     * Keyed by an ordering's first key; stays null until setPredefinedAnswersMap is called, and
     * tag rows show no edit controls while it is null.
     */
    private HashMap<String, List<String>> predefinedAnswersMap;
    private final UserModelHelper userModelHelper;
    /**
     * Orderings shown for the current mode, with a null slot at index 0 when the gallery is shown
     * and a null slot at the end for the summary.
     */
    private List<Order> fieldList;
    private final LayoutInflater inflater;
    private Profile userProfile;
    /**
     * Ordering to Tag or Freetext of the current profile; a null value counts as an empty field
     * when binding and in the preview filter.
     */
    private Map<Order, Object> orderToProfileFieldMap;
    /**
     * Gender suffix used in every translation, chosen once in the constructor from the config.
     */
    private final String suffixGender;
    private final EmsApi emsApi;

    /**
     * The ids are the RecyclerView view types; GALLERY's id 0 also serves as the gallery's
     * position in getItemViewType.
     */
    public enum FieldType {
        GALLERY(0),
        PROFILE_SUMMARY(1),
        FREE_TEXT(2),
        FREE_MULTILINE_TEXT(3),
        TAG(4);

        public final int id;

        FieldType(int id) {
            this.id = id;
        }
    }

    /**
     * Display options for the adapter; each setter returns this so calls can be chained.
     */
    public static final class ProfileConfig {
        protected boolean isLikeable = true;
        protected boolean showGallery = true;
        protected boolean isMyProfile = false;
        protected boolean isFromOpenSearch = false;
        private ProfileActionListener profileActionListener = null;
        private boolean isFromKismets = false;

        public ProfileAdapter.ProfileConfig setLikeable(boolean likeable) {
            isLikeable = likeable;
            return this;
        }

        public ProfileAdapter.ProfileConfig setShowGallery(boolean isShowGallery) {
            showGallery = isShowGallery;
            return this;
        }

        public Boolean getShowGallery() {
            return showGallery;
        }

        public ProfileAdapter.ProfileConfig setIsMyProfile(boolean isMyProfile) {
            this.isMyProfile = isMyProfile;
            return this;
        }

        public ProfileAdapter.ProfileConfig setProfileListener(ProfileActionListener profileActionListener) {
            this.profileActionListener = profileActionListener;
            return this;
        }

        public ProfileAdapter.ProfileConfig setIsFromOpenSearch(boolean isOpenSearch) {
            this.isFromOpenSearch = isOpenSearch;
            return this;
        }

        public boolean getIsMyProfile() {
            return this.isMyProfile;
        }

        public boolean getIsFromOpenSearch() {
            return this.isFromOpenSearch;
        }

        public ProfileActionListener getProfileActionListener() {
            return profileActionListener;
        }

        public boolean getIsFromKismets() {
            return isFromKismets;
        }

        public ProfileAdapter.ProfileConfig setIsFromKismets(boolean isFromKismets) {
            this.isFromKismets = isFromKismets;
            return this;
        }

    }

    /**
     * Null until setEditMode is called; only EDIT enables editing when binding.
     */
    private ProfileViewMode profileViewMode = null;

    /**
     * Reads and parses the ordering asset synchronously on the calling thread.
     */
    public ProfileAdapter(
            FragmentActivity context,
            ProfileConfig profileConfig,
            UserModelHelper userModelHelper,
            EmsApi emsApi,
            AnalyticsFactory analyticsFactory,
            String suffixMyProfile,
            String suffixOtherProfile) {
        this.context = context;
        this.profileConfig = profileConfig;
        this.inflater = LayoutInflater.from(context);
        this.allFieldList = loadFieldOrderingsFromFile();
        this.userModelHelper = userModelHelper;
        this.emsApi = emsApi;
        // The config is read once here, so changing isMyProfile later does not change the suffix.
        this.suffixGender = profileConfig.isMyProfile ? suffixMyProfile : suffixOtherProfile;
        this.analyticsFactory = analyticsFactory;
    }

    /**
     * Serialises the profile, the ordering and the free text to JSON so a breadcrumb can show the
     * data that failed to parse.
     */
    private static String buildCrashDescription(Profile userProfile, Order order, Freetext profileInfo){
        Gson gson = new Gson();
        return String.format("userProfile:%s\norder:%s\nprofileInfo:%s",
                gson.toJson(userProfile),
                gson.toJson(order),
                gson.toJson(profileInfo));
    }

    /**
     * Parses the asset into a FreeTextOrder and returns its orderings in file order.
     */
    private List<Order> loadFieldOrderingsFromFile() {
        return new Gson()
                .fromJson(FileUtils.loadJsonFromAsset(PATH), FreeTextOrder.class).getOrder();
    }

    /**
     * Gives every ordering an entry, because getItemViewTypeByField only returns TAG, FREE_TEXT or
     * FREE_MULTILINE_TEXT; each lookup uses only the ordering's first key.
     */
    private Map<Order, Object> mapOrderToProfileFields(Profile userProfile) {
        Map<Order, Object> orderToProfileFieldMap = new HashMap<>();


        for (Order order : allFieldList) {
            FieldType fieldType = getItemViewTypeByField(order);

            if (fieldType == FieldType.TAG) {
                Tag tag = UserUtils.findTagByKey(userProfile, order.getKeys().get(0));
                orderToProfileFieldMap.put(order, tag);
            }

            if (fieldType == FieldType.FREE_TEXT || fieldType == FieldType.FREE_MULTILINE_TEXT) {
                Freetext profileField = UserUtils.findFreeTextByKey(userProfile, order.getKeys().get(0));
                orderToProfileFieldMap.put(order, profileField);
            }
        }

        return orderToProfileFieldMap;
    }

    /**
     * The tags flag takes precedence over the list flag, so an ordering with both set becomes TAG;
     * with neither set it becomes FREE_TEXT.
     */
    private FieldType getItemViewTypeByField(Order order) {
        if (order.getTags()) {
            return FieldType.TAG;
        }

        if (order.getList()) {
            return FieldType.FREE_MULTILINE_TEXT;
        }

        return FieldType.FREE_TEXT;
    }

    /**
     * Only GALLERY can hide its view; any view type outside FieldType throws
     * IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == FieldType.GALLERY.id) {
            View view = inflater.inflate(R.layout.profile_row_gallery, parent, false);
            if (!profileConfig.getShowGallery()) view.setVisibility(View.GONE);
            viewHolder = new GalleryViewHolder(view, profileConfig);
        } else if (viewType == FieldType.PROFILE_SUMMARY.id) {
            View view = inflater.inflate(R.layout.profile_row_summary, parent, false);
            viewHolder = new SummaryViewHolder(view);
        } else if (viewType == FieldType.FREE_TEXT.id) {
            View view = inflater.inflate(R.layout.profile_interest_single_line_layout, parent, false);

            viewHolder = new FreeTextViewHolder(view);
        } else if (viewType == FieldType.FREE_MULTILINE_TEXT.id) {
            View view = inflater.inflate(R.layout.profile_interest_multi_line_layout, parent, false);

            viewHolder = new FreeMultiLineTextViewHolder(view);
        } else if (viewType == FieldType.TAG.id) {
            View view = inflater.inflate(R.layout.profile_row_tag, parent, false);
            viewHolder = new TagViewHolder(view);
        } else {
            throw new IllegalArgumentException();
        }
        return viewHolder;

    }

    /**
     * order is null for the header and footer slots; their branches do not use it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Order order = fieldList.get(position);
        if (getItemViewType(position) == FieldType.GALLERY.id) {
            ((GalleryViewHolder) holder).onBind(context, userProfile, profileConfig, userModelHelper);
        } else if (getItemViewType(position) == FieldType.PROFILE_SUMMARY.id) {
            onBindSummaryField((SummaryViewHolder) holder);
        } else if (getItemViewType(position) == FieldType.FREE_TEXT.id) {
            onBindFreeTextField((FreeTextViewHolder) holder, order);
        } else if (getItemViewType(position) == FieldType.FREE_MULTILINE_TEXT.id) {
            onBindMultiLineFreeTextField((FreeMultiLineTextViewHolder) holder, order);
        } else if (getItemViewType(position) == FieldType.TAG.id) {
            onBindTagField((TagViewHolder) holder, order);
        }
    }

    /**
     * With the gallery shown and three fields, fieldList has five items: position 0 is GALLERY, 1
     * to 3 get their ordering's type, and 4 is PROFILE_SUMMARY.
     */
    @Override
    public int getItemViewType(int position) {
        if (profileConfig.showGallery && position == FieldType.GALLERY.id) {
            return FieldType.GALLERY.id;
        }

        // summary has to be last field. it is placed as footer
        if (position == (fieldList.size() - 1)) {
            return FieldType.PROFILE_SUMMARY.id;
        }

        return getItemViewTypeByField(fieldList.get(position)).id;
    }

    @Override
    public int getItemCount() {
        // Reports no rows until a profile has been set.
        return userProfile == null ? 0 : fieldList.size();
    }

    /**
     * In EDIT mode the factory builds editable rows, which also need the predefined answers, the
     * listener and the API; otherwise it builds read-only rows. Either list is shown through the
     * nested RecyclerViewAdapter.
     */
    private void onBindSummaryField(SummaryViewHolder holder) {
        final List<View> rows =
                ((getEditMode() == ProfileViewMode.EDIT) ?

                        ProfileSummaryTableRowFactory.createEditableRows(context,
                                holder.tableLayout, userProfile, predefinedAnswersMap, profileConfig.profileActionListener, emsApi)
                        :
                        ProfileSummaryTableRowFactory.createRows(context, holder.tableLayout, userProfile));
        holder.tableLayout.setAdapter(new RecyclerViewAdapter(context, rows));
    }

    /**
     * Binds a single-value free text: title, like button, text or placeholder, review badge and
     * edit click.
     */
    private void onBindFreeTextField(FreeTextViewHolder holder, Order order) {
        Freetext profileField = (Freetext) orderToProfileFieldMap.get(order);
        String title = Language.translateKey(FIELD_PREFIX + order.getTitle(), new String[]{".gender.*." + suffixGender}, userProfile.getNickname());
        holder.profileTextTitle.setText(title);
        // Clears the border that a previous bind in EDIT mode may have set on this recycled
        // holder.
        holder.profileTextSubtitle.setBackgroundColor(0);

        configureLikeButton(order, holder.likeButton, profileField);

        // A missing field and a field with no parts both show the placeholder answer and hide the
        // review badge.
        if (profileField == null || profileField.parts.isEmpty()) {
            holder.profileTextSubtitle.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            holder.reviewLayout.setVisibility(View.GONE);
        } else {
            String joined = "";
            // Shows only the text of the first part, even when several parts exist.
            try {
                joined = profileField.parts.firstEntry().getValue().getText();
            } catch (ClassCastException ex){
                AnalyticsFactory.leaveBreadCrumb(ProfileAdapter.class.getSimpleName(), "try parse ProfileInfo", buildCrashDescription(userProfile, order, profileField));
            }

            // Translated orderings show the translation of profileField.value and ignore the parts
            // text.
            if (order.getTranslate()) {
                holder.profileTextSubtitle.setText(Language.translateKey(
                        order.getTranslatePrefix(), profileField.value,
                        new String[]{ ".gender.*." + suffixGender },
                        userProfile.getNickname()));
            } else {
                holder.profileTextSubtitle.setText(joined);
            }

            // Only IN_REVIEW and REJECTED show the badge with the state's short text; every other
            // state hides it.
            ContentState state = ContentState.fromString(profileField.state);
            if (state == ContentState.IN_REVIEW || state == ContentState.REJECTED) {
                holder.reviewLayout.setVisibility(View.VISIBLE);
                holder.reviewMessage.setText(state.shortText);
            } else {
                holder.reviewLayout.setVisibility(View.GONE);
            }
        }

        // The click handler captures profileField and title from this bind, so it edits the data
        // that was current when the row was bound.
        if (profileViewMode == ProfileViewMode.EDIT) {
            holder.profileTextSubtitle.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
            holder.itemView.setOnClickListener(view -> {
                String value;
                if(profileField == null) {
                    value = "";
                } else {
                    value = order.getTranslate()
                            ? Language.translateKey(order.getTranslatePrefix(), profileField.value,
                                    new String[]{ ".gender.*." + suffixGender },
                                    userProfile.getNickname())
                            : profileField.value;
                }
                String key = order.getKeys().get(0);

                // An ordering whose volatile value is anything but "false" (any case) saves under
                // that value; with "false" the first key is used.
                String freeTextKey = !"false".equalsIgnoreCase(order.getVolatile()) ? order.getVolatile() : key;
                ProfileEditDialogUtils.createFreeTextEditDialog(
                        context,
                        freeTextKey,
                        value,
                        title,
                        profileConfig.profileActionListener,
                        PROFILE_MIN_LENGTH,
                        PROFILE_MAX_LENGTH,
                        true,
                        emsApi).show();
            });
        } else {
            // Removes the edit click left by an earlier EDIT-mode bind of this recycled holder.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Hides the button on the user's own profile, without a likeable id, without a field, when
     * likes are disabled, or when opened from open search; otherwise it shows a tinted icon for
     * the current liked state.
     */
    private void configureLikeButton(Order order, ImageView likeButton, Freetext profileField) {
        if (profileConfig.isMyProfile
                || order.getLikeable() == null
                || profileField == null
                || !profileConfig.isLikeable
                || profileConfig.isFromOpenSearch) {
            likeButton.setVisibility(View.GONE);
            return;
        }

        // A freetext whose JSON omits liked counts as not liked.
        final boolean liked = Boolean.TRUE.equals(profileField.liked);
        int colorResId = liked ? R.color.brand : R.color.secondaryText;
        // mutate gives this drawable its own state, so tinting it does not tint other uses of the
        // same resource.
        final Drawable drawable = context.getResources()
                .getDrawable(liked ? R.drawable.ic_liked : R.drawable.ic_like).mutate();
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, ContextCompat.getColorStateList(context, colorResId));
        likeButton.setImageDrawable(wrappedDrawable);
        likeButton.setVisibility(View.VISIBLE);

        // Only an unliked field is clickable; a liked one has its click removed, so it cannot be
        // liked twice.
        if (!liked) {
            likeButton.setOnClickListener(v -> {
                onFreeTextLikeClick(order, profileField);
                analyticsFactory.logEvent("like_a_statement", "likeStatement", "liked");
            });
        } else {
            likeButton.setOnClickListener(null);
        }
    }

    /**
     * Sends the ordering's likeable id for the shown user; API errors are handled by the error
     * model.
     */
    private void onFreeTextLikeClick(Order order, Freetext profileField) {
        analyticsFactory.logEvent("match_profile_text_like");
        emsApi.likeText(userProfile.getUserId(), order.getLikeable()).enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                onFreetextLikeSuccess(profileField);
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                errorModel.handleErrors(context);
            }
        });
    }

    /**
     * Marks the field liked locally, and the full refresh rebinds its row, which now shows the
     * liked icon with no click. The cast holds because the constructor accepts only a
     * FragmentActivity.
     */
    private void onFreetextLikeSuccess(Freetext profileField) {
        profileField.liked = true;
        this.notifyDataSetChanged();

        final String message = Language.translateKey(LANGUAGE_PROFILE_INFO_LIKE_SUCCESS,null, userProfile.getNickname());
        SnackBarWrapper.show((Activity) context, message, SnackBarWrapper.positiveColor);
    }

    /**
     * Binds a free text with several answers: the parts are listed in a nested RecyclerView, with
     * the same title, like and review handling as the single-line row.
     */
    private void onBindMultiLineFreeTextField(FreeMultiLineTextViewHolder holder, Order order) {
        MultilineAnswerAdapter answerAdapter = null;
        Freetext profileField = (Freetext) orderToProfileFieldMap.get(order);
        String title = Language.translateKey(FIELD_PREFIX + order.getTitle(), new String[]{".gender.*." + suffixGender}, userProfile.getNickname());
        holder.profileTextTitle.setText(title);

        configureLikeButton(order, holder.likeButton, profileField);

        if (profileField != null) {
            LinearLayoutManager mLayoutManager = new WrapHeightLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Auto-measure lets the nested list take the height of its answers inside the outer
            // list.
            mLayoutManager.setAutoMeasureEnabled(true);
            holder.recyclerViewValues.setLayoutManager(mLayoutManager);
            holder.recyclerViewValues.setVisibility(View.VISIBLE);
            // One answer per part, in the iteration order of the parts map.
            answerAdapter = new MultilineAnswerAdapter(context, new ArrayList<>(profileField.parts.values()));
            holder.recyclerViewValues.setAdapter(answerAdapter);

            ContentState state = ContentState.fromString(profileField.state);
            if (state == ContentState.IN_REVIEW || state == ContentState.REJECTED) {
                holder.reviewLayout.setVisibility(View.VISIBLE);
                holder.reviewMessage.setText(state.shortText);
            } else {
                holder.reviewLayout.setVisibility(View.GONE);
            }

            // The placeholder subtitle appears only when there is no field.
            holder.profileTextSubtitle.setVisibility(View.GONE);
        } else {
            holder.profileTextSubtitle.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            holder.profileTextSubtitle.setVisibility(View.VISIBLE);
            holder.recyclerViewValues.setVisibility(View.GONE);
            holder.reviewLayout.setVisibility(View.GONE);
        }

        // subkeyBodies is index-aligned with subkeys: for subkeys [a, b] and parts holding only b,
        // the result is ["", text of b]. Without a field the list stays empty.
        if (profileViewMode == ProfileViewMode.EDIT) {
            List<String> subkeys = order.getSubkeys();
            List<String> subkeyBodies = new ArrayList<>();
            if (profileField != null) {
                // one body per subkey, empty when the subkey has no part
                for (String subkey : subkeys) {
                    String body = "";
                    for (Map.Entry<String, PartMember> part : profileField.parts.entrySet()) {
                        if (part.getKey().equals(subkey)) {
                            body = part.getValue().getText();
                            break;
                        }
                    }
                    subkeyBodies.add(body);
                }
            }
            // The same handler is attached to the row and to each answer, so a click anywhere on
            // the row opens the list editor.
            View.OnClickListener editBehaviour = view -> ProfileEditDialogUtils.createFreeTextListEditDialog(
                    context,
                    subkeys,
                    subkeyBodies,
                    title,
                    profileConfig.profileActionListener, emsApi).show();

            holder.itemView.setOnClickListener(editBehaviour);
            if (answerAdapter != null) {
                answerAdapter.setBorderForAnswers(true);
                answerAdapter.addOnCLickListener(editBehaviour);
            }
        } else {
            // Clears the borders and clicks that an earlier EDIT-mode bind may have left.
            if (answerAdapter != null) {
                answerAdapter.setBorderForAnswers(false);
                answerAdapter.addOnCLickListener(null);
            }
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Binds a tag field: translated tags or a placeholder, plus add and remove controls in EDIT
     * mode.
     */
    private void onBindTagField(TagViewHolder holder, Order order) {
        String label = FIELD_PREFIX + order.getTitle();
        String title = Language.translateKey(label, new String[]{".gender.*." + suffixGender}, userProfile.getNickname());
        holder.title.setText(title);

        Tag tag = (Tag) orderToProfileFieldMap.get(order);
        if (tag != null) {
            holder.tagGroup.setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.GONE);
            List<String> values = tag.getValue();
            List<String> tags = new ArrayList<>();
            for (String value : values) {
                // Each value is translated as "common.profile.tags.<key>.<trimmed value>"; empty
                // translations are left out of the shown tags.
                String translateKey = "common.profile.tags." + tag.getKey() + ".";
                String translation = Language.translateKey(translateKey + value.trim(), new String[]{ ".gender.*." + suffixGender }, userProfile.getNickname());
                if (!translation.isEmpty()) {
                    tags.add(translation);
                }
            }

            holder.tagGroup.setTags(tags);
        } else {
            holder.value.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            holder.tagGroup.setVisibility(View.GONE);
            holder.value.setVisibility(View.VISIBLE);
        }

        // Editing needs the predefined answers, because the add dialog and deleteTag both read
        // them.
        if (profileViewMode == ProfileViewMode.EDIT && predefinedAnswersMap != null) {
            holder.addAnInterest.setVisibility(View.VISIBLE);
            holder.addAnInterest.setText(Language.translateKey("profile.tag.add.an.interest"));
            holder.addAnInterest.setOnClickListener(view -> ProfileEditDialogUtils.createTagEditDialog(context, order,
                    tag, predefinedAnswersMap.get(order.getKeys().get(0)), title, profileConfig.profileActionListener,
                    emsApi, userModelHelper.get().gender).show());

            // A click on a tag starts deleteTag, which sends the tags the group reports as
            // selected.
            holder.tagGroup.setOnTagClickListener(tag1 -> deleteTag(holder, order));
            holder.tagGroup.setIsEditable(true);
            return;
        }

        // Read-only reset for recycled holders: no clicks, no editing, no add link.
        holder.itemView.setOnClickListener(null);
        holder.tagGroup.setIsEditable(false);
        holder.addAnInterest.setVisibility(View.GONE);
    }

    /**
     * PREVIEW keeps only orderings that have a mapped value, EDIT keeps only orderings whose
     * volatile value equals "false" exactly, and any other mode, null included, throws
     * IllegalStateException.
     */
    private void filter(ProfileViewMode editMode) {
        List<Order> filteredFieldList = new ArrayList<>();

        if (editMode == ProfileViewMode.PREVIEW) {
            for (Order order : allFieldList) {
                boolean onlyShowIfValueExists = orderToProfileFieldMap.get(order) != null;
                if (onlyShowIfValueExists) {
                    filteredFieldList.add(order);
                }
            }
        } else if (editMode == ProfileViewMode.EDIT) {
            for (Order order : allFieldList) {
                if ("false".equals(order.getVolatile())) {
                    filteredFieldList.add(order);
                }
            }
        } else {
            throw new IllegalStateException();
        }

        // Copies the filtered list before adding the header and footer slots, then refreshes the
        // whole list.
        fieldList = new ArrayList<>(filteredFieldList);
        addHeaderAndFooter(fieldList);
        this.notifyDataSetChanged();
    }

    /**
     * The null header goes to index 0 to match the gallery position in getItemViewType, and the
     * null footer always comes last for the summary.
     */
    private void addHeaderAndFooter(List<Order> fieldList) {
        if (profileConfig.showGallery) {
            fieldList.add(0, null);
        }

        // footer slot for the profile summary row
        fieldList.add(null);
    }

    /**
     * Maps each selected tag's translated text back to its raw predefined answer and sends the
     * result as the tag field's new full set of values; a selected text with no matching
     * translation adds null.
     */
    private void deleteTag(TagViewHolder holder, Order order) {
        if (!holder.tagGroup.getIsEditable()) {
            return;
        }
        // The key of the ordering is both the key for the predefined answers and the request key.
        String key = order.getKeys().get(0);
        HashMap<String, String> translationValueMap = new HashMap<>();
        List<String> translatedAnswers = new ArrayList<>();
        for(String value : predefinedAnswersMap.get(key)){
            String translation = Language.translateKey(order.getTranslatePrefix(), value, new String[]{ ".gender.*." + suffixGender });
            translatedAnswers.add(translation);
            translationValueMap.put(translation, value);
        }

        List<String> updatedTags = new ArrayList<>();
        for (String translatedTag : holder.tagGroup.getSelectedTags()) {
            String tagValue = translationValueMap.get(translatedTag);
            updatedTags.add(tagValue);
        }

        // Builds the parameter string for the key and values, sent as a form-urlencoded body.
        String tagValuesString = UtilsKt.setRequestParams(key, updatedTags);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), tagValuesString);
        emsApi.setProperties(requestBody).enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                // On success the listener, if one is set, is told that the profile data changed;
                // the adapter itself changes no state here.
                if (profileConfig.profileActionListener != null)
                    profileConfig.profileActionListener.onProfileDataUpdated();
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                errorModel.handleErrors(context);
            }
        });
    }

    /**
     * Has no effect on rows already bound until they are bound again.
     */
    public void setPredefinedAnswersMap(HashMap<String, List<String>> predefinedAnswersMap) {
        this.predefinedAnswersMap = predefinedAnswersMap;
    }

    private ProfileViewMode getEditMode() {
        return profileViewMode;
    }

    /**
     * Stores the mode and rebuilds fieldList; it reads orderToProfileFieldMap, so setUserProfile
     * must have been called first.
     */
    public void setEditMode(ProfileViewMode profileViewMode) {
        this.profileViewMode = profileViewMode;
        if(allFieldList != null)
            filter(profileViewMode);
    }

    /**
     * Rebuilds the ordering-to-field map but does not refilter or refresh; call setEditMode
     * afterwards so fieldList and the rows use the new profile.
     */
    public void setUserProfile(Profile userProfile) {
        this.userProfile = userProfile;
        this.orderToProfileFieldMap = mapOrderToProfileFields(userProfile);
    }

    /**
     * Shows a prebuilt list of row views, putting each one into a fresh container when it is
     * bound.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        List<View> subjectValues;
        Context context;
        /**
         * Set to the most recently created holder.
         */
        ViewHolder lastViewHolder;

        RecyclerViewAdapter(Context context, List<View> SubjectValues) {
            this.subjectValues = SubjectValues;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder is an empty RelativeLayout that holds one row view at a time.
            lastViewHolder = new ViewHolder(new RelativeLayout(context));
            return lastViewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            RelativeLayout container = (RelativeLayout) holder.itemView;
            // Clears the row view that an earlier bind of this holder added.
            container.removeAllViews();
            View row = subjectValues.get(position);
            // A View can have only one parent, and addView throws IllegalStateException if the row
            // is still attached to another container, so it is detached first.
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            container.addView(row);
        }

        @Override
        public int getItemCount() {
            return subjectValues.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
