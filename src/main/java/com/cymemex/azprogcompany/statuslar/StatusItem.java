package com.cymemex.azprogcompany.statuslar;

/**
 * One list row: a post's title, description and image URL, or one status text.
 */
public class StatusItem {
	private String title;
	private String image;
	private String description;
	private String status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
