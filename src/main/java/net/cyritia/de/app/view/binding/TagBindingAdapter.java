/*
 * Binding adapters that turn a Tag's raw values into translated labels for a tag group view. Each
 * value becomes the key "common.profile.tags." plus the tag's key, a dot and the value, and labels
 * whose translation is empty are dropped. The bubble variants pass gender and gallery into the
 * lookup and skip a null Tag; their two overloads share the same logic for TagGroup and
 * TagGroupExpandable.
 */
package net.cyritia.de.app.view.binding;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.view.TagGroup;
import net.cyritia.de.app.view.TagGroupExpandable;

public final class TagBindingAdapter {
    private TagBindingAdapter() {
    }

    @BindingAdapter("tag")
    public static void setTags(final TagGroup tagGroup, final Tag tags) {

        final List<String> tagMapList = new ArrayList<>();
        for (final String tag : tags.getValue()) {
            // Example: key "hobby" with value "music" gives common.profile.tags.hobby.music.
            final String longKey = "common.profile.tags." + tags.getKey() + ".";
            final String translatedKey = Language.translateKey(longKey + tag);

            // An empty result leaves the value out, so the group can end up with fewer tags or
            // none.
            if (!translatedKey.isEmpty()) {
                tagMapList.add(translatedKey);
            }
        }

        tagGroup.setTags(tagMapList);
    }

    @BindingAdapter({"gender", "gallery", "tagBubble"})
    public static void setTagBubble(final TagGroup tagGroup, final String gender, final String gallery, final Tag tags) {
        if (tags == null) {
            return;
        }

        final List<String> tagMapList = new ArrayList<>();
        for (final String tag : tags.getValue()) {
            final String longKey = "common.profile.tags." + tags.getKey() + ".";
            // The suffix ".gender.*." plus the gender, and the gallery value, go to Language as
            // extra arguments.
            final String translatedKey = Language.translateKey(longKey + tag, new String[]{".gender.*." + gender}, gallery);

            if (!translatedKey.isEmpty()) {
                tagMapList.add(translatedKey);
            }
        }

        tagGroup.setTags(tagMapList);
    }

    @BindingAdapter({"gender", "gallery", "tagBubble"})
    public static void setTagBubble(final TagGroupExpandable tagGroupExpandable, final String gender, final String gallery, final Tag tags) {
        if (tags == null) {
            return;
        }

        final List<String> tagMapList = new ArrayList<>();
        for (final String tag : tags.getValue()) {
            final String longKey = "common.profile.tags." + tags.getKey() + ".";
            final String translatedKey = Language.translateKey(longKey + tag, new String[]{".gender.*." + gender}, gallery);

            if (!translatedKey.isEmpty()) {
                tagMapList.add(translatedKey);
            }
        }

        tagGroupExpandable.setTags(tagMapList);
    }
}
