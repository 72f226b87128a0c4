package androidx.databinding;

/**
 * The component that bindings are made with, as the data-binding compiler makes it for an app. The
 * app's layouts use no binding adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
