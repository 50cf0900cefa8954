package core;

public class CampaignsContentCallback {
}
