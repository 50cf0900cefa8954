package core;

public class QuickActionListTypeToken {
}
