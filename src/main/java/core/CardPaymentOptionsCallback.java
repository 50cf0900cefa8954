package core;

public class CardPaymentOptionsCallback {
}
