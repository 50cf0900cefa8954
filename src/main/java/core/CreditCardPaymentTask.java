package core;

public class CreditCardPaymentTask {
}
