package core;

public class DeleteFavoriteCallback {
}
