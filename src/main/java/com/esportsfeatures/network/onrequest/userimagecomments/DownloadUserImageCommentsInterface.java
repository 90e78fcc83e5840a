/*
 * Callbacks that pass comments between a loader and a list: the first page finishes with its
 * more-pages flag, the list asks for more from a datetime and adapter position, and the next page
 * arrives with its flag and the new comments.
 */
package com.esportsfeatures.network.onrequest.userimagecomments;

import com.esportsfeatures.network.onrequest.downloadcomments.Comment;

import java.util.ArrayList;

/**
 * Comments of an item: first page loaded (kept in the store under "commentsList"), more asked
 * for, more loaded. morePages is "1" when the server has further pages, else "0".
 */
public interface DownloadUserImageCommentsInterface {

    void onDownloadComplete(String morePages);

    void onMoreCommentsDownload(String datetime, int adapterPosition);

    void onMoreCommentsDownloadComplete(String morePages, ArrayList<Comment> moreComments);
}
