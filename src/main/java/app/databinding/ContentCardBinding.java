/*
 * Abstract binding for a card layout. The card, its image, its title, a Group and an action button
 * are kept as public final fields, each assigned once in the constructor. Supplying the model is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import mediagallery.UploadViewModel;

public abstract class ContentCardBinding extends ViewDataBinding {
   public final Button actionButton;
   public final CardView card;
   public final ImageView cardImage;
   public final Group cardGroup;
   public final TextView cardTitleText;

   public ContentCardBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, Guideline startGuideline, Guideline endGuideline, ImageView cardImage, TextView cardTitleText, Group cardGroup, CardView card) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.cardImage = cardImage;
      this.cardTitleText = cardTitleText;
      this.cardGroup = cardGroup;
      this.card = card;
   }

   /**
    * A subclass implements this to take the UploadViewModel; nothing in this class reads it.
    */
   public abstract void setStepModel(UploadViewModel viewModel);
}
