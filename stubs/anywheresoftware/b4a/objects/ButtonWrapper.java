// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

/** A Button. */
public class ButtonWrapper extends TextViewWrapper {
}
