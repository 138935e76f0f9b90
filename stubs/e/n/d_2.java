// Stands in for com.like.OnLikeListener (LikeButton, not served) under its ProGuard-renamed name e.n.d_2.
package e.n;

import com.like.LikeButton;

public interface d_2 {
    void a(LikeButton likeButton);

    void b(LikeButton likeButton);
}
