// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** Holds binding adapters in the real runtime; no layout of this project declares any. */
public interface DataBindingComponent {
}
