package core;

public class CardCancellationReasonsCallback {
}
