/*
 * Binds a user detail screen backed by a UserDeleteViewModel and exposes fifteen of its views as
 * final fields: header, body and footer layouts, name, email, note, link, date and time texts,
 * several icons, and a Group. setViewModel is abstract, and the public viewModel field starts
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.shareduser.UserDeleteViewModel;

public abstract class DeviceInfoBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView linkView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ImageView editIcon;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one view shows or hides all of those views together.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    // variables
    @Nullable
    public UserDeleteViewModel viewModel;
    // methods
    public abstract void setViewModel(@Nullable UserDeleteViewModel viewModel);

    /**
     * Twenty-four views are passed, and nine are not kept: the action button, both guidelines, the
     * list container, both spaces, and the subtitle, description and caption texts. Many
     * parameters share the ImageView, TextView or ConstraintLayout type, so a swap in argument
     * order still compiles and binds the wrong view to a field; callers must follow this exact
     * sequence.
     */
    public DeviceInfoBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button actionButton
        , @NonNull ImageView backIcon
        , @NonNull ConstraintLayout bodyLayout
        , @NonNull ConstraintLayout headerLayout
        , @NonNull ConstraintLayout footerLayout
        , @NonNull Guideline endGuideline
        , @NonNull Guideline startGuideline
        , @NonNull ImageView logoView
        , @NonNull ImageView avatarView
        , @NonNull TextView nameView
        , @NonNull TextView emailView
        , @NonNull ImageView editIcon
        , @NonNull Group detailsGroup
        , @NonNull TextView dateView
        , @NonNull FrameLayout listContainer
        , @NonNull Space progressSpace
        , @NonNull Space statusSpace
        , @NonNull TextView subtitleView
        , @NonNull TextView timeView
        , @NonNull TextView descriptionView
        , @NonNull TextView captionView
        , @NonNull ImageView statusIcon
        , @NonNull TextView noteView
        , @NonNull TextView linkView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linkView = linkView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.noteView = noteView;
        this.emailView = emailView;
        this.statusIcon = statusIcon;
        this.timeView = timeView;
        this.editIcon = editIcon;
        this.detailsGroup = detailsGroup;
        this.backIcon = backIcon;
        this.bodyLayout = bodyLayout;
        this.dateView = dateView;
        this.logoView = logoView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
    }

}
