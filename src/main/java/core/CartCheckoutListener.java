package core;

public interface CartCheckoutListener {
}
