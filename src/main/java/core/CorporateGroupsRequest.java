package core;

public class CorporateGroupsRequest {
}
