// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a;

/** An activity module that takes the options-menu items its code adds. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
