package core;

public class DefineRecoverQuestionsTaskCallback {
}
