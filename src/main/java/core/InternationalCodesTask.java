package core;

public class InternationalCodesTask {
}
