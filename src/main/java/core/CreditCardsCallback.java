package core;

public class CreditCardsCallback {
}
