package core;

public class InterestRatesTaskHandler {
}
