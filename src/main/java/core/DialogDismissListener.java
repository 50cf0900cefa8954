package core;

public interface DialogDismissListener {
}
