// Written for this project: the component interface that the data-binding compiler normally
// generates into the app. The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
