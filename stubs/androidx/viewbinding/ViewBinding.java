// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library, which no registry here
// serves): the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
