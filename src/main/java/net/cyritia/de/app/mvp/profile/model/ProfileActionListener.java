/*
 * Callbacks for profile data updates and for gallery load, selection, upload, like and poke
 * events.
 */
package net.cyritia.de.app.mvp.profile.model;

public interface ProfileActionListener {
    void onProfileDataUpdated();

    void onGalleryLoaded();

    void onGalleryImageSelected(int position);

    void onPhotoUpload();

    void onGalleryImageLiked(int position);

    void sendPhotoPoke(Long contentId);
}
