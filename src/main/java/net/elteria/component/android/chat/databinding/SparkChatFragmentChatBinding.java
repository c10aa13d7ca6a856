/*
 * Binds the spark_chat_fragment_chat layout by plain view lookup: bind finds each of the thirteen
 * required child views by id and passes them, together with the root cast to ConstraintLayout, to
 * the private constructor. Both inflate overloads funnel into bind. No observable state is kept;
 * the object only holds final references to the views.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.elteria.component.android.chat.R;

public final class SparkChatFragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final CircularProgressIndicator chatProgress;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final FloatingActionButton chatScrollDownFab;

  @NonNull
  public final ImageButton chatSend;

  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final Button chatUnlockButton;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final ImageView onlineStatusImage;

  /**
   * This is SwipyRefreshLayout from the third-party swipyrefreshlayout library, not the androidx
   * SwipeRefreshLayout that the inbox layout uses.
   */
  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userTitle;

  private SparkChatFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chatMessageInput, @NonNull CircularProgressIndicator chatProgress,
      @NonNull RecyclerView chatRecyclerview, @NonNull FloatingActionButton chatScrollDownFab,
      @NonNull ImageButton chatSend, @NonNull Toolbar chatToolbar, @NonNull Button chatUnlockButton,
      @NonNull TextView onlineStatus, @NonNull ImageView onlineStatusImage,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull CircleImageView userImage,
      @NonNull ConstraintLayout userInfo, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatProgress = chatProgress;
    this.chatRecyclerview = chatRecyclerview;
    this.chatScrollDownFab = chatScrollDownFab;
    this.chatSend = chatSend;
    this.chatToolbar = chatToolbar;
    this.chatUnlockButton = chatUnlockButton;
    this.onlineStatus = onlineStatus;
    this.onlineStatusImage = onlineStatusImage;
    this.swipeRefresh = swipeRefresh;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and any root layout parameters that depend
    // on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that bind receives the layout root rather than
    // the parent; attaching happens afterwards through addView, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.spark_chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatFragmentChatBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup so that, when a lookup fails, id still holds the
    // missing view's id for the error message.
    int id;
    // Each null lookup breaks out of this labeled block and skips every later lookup; the block
    // returns only when all thirteen are found. For example, if chat_toolbar is absent, the first
    // five views are found, id is left as R.id.chat_toolbar, and the block exits before
    // chat_unlock_button is searched.
    missingId: {
      id = R.id.chat_message_input;
      // findViewById searches rootView and its descendants; a null rootView throws
      // NullPointerException here, before any id can be reported.
      EditText chatMessageInput = rootView.findViewById(id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      CircularProgressIndicator chatProgress = rootView.findViewById(id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      RecyclerView chatRecyclerview = rootView.findViewById(id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.chat_scroll_down_fab;
      FloatingActionButton chatScrollDownFab = rootView.findViewById(id);
      if (chatScrollDownFab == null) {
        break missingId;
      }

      id = R.id.chat_send;
      ImageButton chatSend = rootView.findViewById(id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_toolbar;
      Toolbar chatToolbar = rootView.findViewById(id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.chat_unlock_button;
      Button chatUnlockButton = rootView.findViewById(id);
      if (chatUnlockButton == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      TextView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.onlineStatusImage;
      ImageView onlineStatusImage = rootView.findViewById(id);
      if (onlineStatusImage == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipyRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userTitle;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even when every child view was found.
      return new SparkChatFragmentChatBinding((ConstraintLayout) rootView, chatMessageInput,
          chatProgress, chatRecyclerview, chatScrollDownFab, chatSend, chatToolbar,
          chatUnlockButton, onlineStatus, onlineStatusImage, swipeRefresh, userImage, userInfo,
          userTitle);
    }
    // Yields the full resource name, such as "net.elteria.component.android.chat:id/chat_send", and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stop at the first break; any other
    // missing views go unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
