package androidx.databinding;

/** The component interface the data-binding compiler would generate; this app's bindings use no adapters. */
public interface DataBindingComponent {
}
