package core;

public class EntitiesTaskHandler {
}
