/*
 * Chooses the computer's move by building a depth-limited tree that fills every blank cell with
 * symbol 3 or 4, taking nodes from a shared 30000-node pool. chooseMove picks a depth the pool can
 * hold and calls expandNode, which writes to the caller's board temporarily. It then backs scores
 * up layer by layer with minimax and keeps the first moves tied at the best score. It orders those
 * ties and draws one of the first few at random. Scores are always player 1 minus player 2.
 */
package com.normeTix;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Random;

public class GameTreeSearch {

	/**
	 * symbol holds the letter placed: 3 or 4.
	 */
	public class Move {
		public int row;
		public int col;
		public int symbol;
	}

	public class SearchNode {

		public SearchNode(int player) {
			this.player = player;
		}

		public SearchNode() {
		}

		public int player; // -1 or +1
		public int score = 0;
		public boolean captured = false; // set when a child move scored points
		public Move move = new Move();
	}


	/**
	 * Static pool of 30000 nodes, filled by the first constructor call; each search reuses it from
	 * index 0 instead of allocating.
	 */
	private static ArrayList<TreeNode<SearchNode>> nodePool = new ArrayList<TreeNode<SearchNode>>(30000);
	/**
	 * Next free pool slot; chooseMove resets it to 0 and each new child advances it by one. The
	 * depth chosen in chooseMove is what keeps it below 30000.
	 */
	private int nodeIndex = 0;
	private int rows;
	private int cols;
	private int maxDepth;
	/**
	 * Treated as the count of blank cells: chooseMove returns null at 0, sizes the search from it
	 * and decrements it once per call.
	 */
	public int movesLeft;
	/**
	 * layers.get(d) holds the children created at recursion depth d, which is tree level d + 1;
	 * the root is in no layer.
	 */
	private ArrayList<ArrayList<TreeNode<SearchNode>>> layers = new ArrayList<ArrayList<TreeNode<SearchNode>>>();
	private Random random;
	

	public GameTreeSearch(int rows, int cols, int maxDepth) {
		for (int i = nodePool.size(); i<30000; i++) {
			nodePool.add(new TreeNode(new SearchNode()));
		}
		this.maxDepth = maxDepth;
		this.rows = rows;
		this.cols = cols;
		random = new Random();
		movesLeft = 49;
	}

	public void expandNode(TreeNode<SearchNode> node, BoardSize [][]boardSizes, int player1Score, int player2Score, int depth) {
		if (depth > maxDepth) return;
		
		for (int j=0; j<rows; j++) {
			for (int i=0; i<cols; i++) {
				// 5 = empty cell, 3 and 4 = the two letters that can be placed
				if (boardSizes[j][i].getSize() == 5) {
					
					boardSizes[j][i].setSize(3);

					// A positive score marks the parent as captured. The points go to player 2
					// when the parent's player is -1 and to player 1 otherwise, and the same
					// player then moves again.
					int score = GameBoard.scoreMove(boardSizes, 3, j, i, rows, cols);
					int newPlayer1Score = player1Score;
					int newPlayer2Score = player2Score;
					boolean scored;
					if (score > 0) {
						node.getValue().captured = true;
						if (node.getValue().player == -1) {
							newPlayer2Score += score;
						} else {
							newPlayer1Score += score;
						}
						scored = true;
					} else {
						scored = false;
					}
					TreeNode<SearchNode> newNode = nodePool.get(nodeIndex++);
					layers.get(depth).add(newNode);
					newNode.getChildren().clear();
					newNode.onAddedTo(node);
					node.addChild(newNode);
					newNode.getValue().player = (scored ? node.getValue().player : node.getValue().player * -1);
					newNode.getValue().score = newPlayer1Score - newPlayer2Score;
					newNode.getValue().captured = false;
					newNode.value.move.row = j;
					newNode.value.move.col = i;
					newNode.value.move.symbol = 3;
					// depth is raised for the recursion and lowered right after it, so the
					// symbol-4 child and the later cells are filed in this same layer.
					expandNode(newNode, boardSizes, newPlayer1Score, newPlayer2Score, ++depth);
					--depth;

					boardSizes[j][i].setSize(4);

					score = GameBoard.scoreMove(boardSizes, 4, j, i, rows, cols);
					newPlayer1Score = player1Score;
					newPlayer2Score = player2Score;
					if (score > 0) {
						node.getValue().captured = true;
						if (node.getValue().player == -1) {
							newPlayer2Score += score;
						} else {
							newPlayer1Score += score;
						}
						scored = true;
					} else {
						scored = false;
					}
					newNode = nodePool.get(nodeIndex++);
					layers.get(depth).add(newNode);
					newNode.getChildren().clear();
					newNode.onAddedTo(node);
					node.addChild(newNode);
					newNode.getValue().player = (scored ? node.getValue().player : node.getValue().player * -1);
					newNode.getValue().score = newPlayer1Score - newPlayer2Score;
					newNode.getValue().captured = false;
					newNode.value.move.row = j;
					newNode.value.move.col = i;
					newNode.value.move.symbol = 4;
					expandNode(newNode, boardSizes, newPlayer1Score, newPlayer2Score, ++depth);
					--depth;
					// With both symbols tried, the cell goes back to blank, so the caller's board
					// is unchanged once expansion ends.
					boardSizes[j][i].setSize(5);
				}
			}
		}
	}

	public void reset() {
		
	}
	
	public Move chooseMove(BoardSize [][]boardSizes, int currentPlayer, int player1Score, int player2Score) {
		if (movesLeft == 0) return null;
		nodeIndex = 0;
		TreeNode<SearchNode> root = new TreeNode<SearchNode>(new SearchNode(-1));
		new TreeWalker<SearchNode>(root);
		// Sums the estimated size of each level, with 2 × movesLeft nodes first and each later
		// level multiplied by 2 × (one fewer cell). For movesLeft = 49: calc 98, then 98 + 9408 =
		// 9506 with maxDepth 1, then 893858 with maxDepth 2. decrement is 46, so maxDepth drops
		// back to 1, giving two move levels.
		maxDepth = movesLeft * 2;
		int decrement = movesLeft - 1;
		int term = maxDepth;
		int calc = maxDepth;
		maxDepth = 0;
		while (calc < 30000 && decrement > 0) {
			term *= (decrement * 2);
			calc += term;
			--decrement;
			++maxDepth;
		}
		// For movesLeft = 3 the sums are 6, 30 and 78 and decrement reaches 0, so maxDepth stays 2
		// and the whole three-move game is built.
		if (decrement == 0 && calc < 30000) {
			// the whole tree fits in the node pool, keep this depth
		} else {
			--maxDepth;
		}
		layers.clear();
		for (int i = 0; i<=maxDepth; i++) {
			layers.add(new ArrayList<TreeNode<SearchNode> >());
		}
		expandNode(root, boardSizes, player1Score, player2Score, 0);
		int depth;
		// Leaves keep their own scores, as does a node with no blank cell left under it. Above
		// them a player-1 node takes its children's maximum and any other node the minimum.
		for (depth = maxDepth-1; depth >=0; --depth) {
			for (TreeNode<SearchNode> node : layers.get(depth)) {
				if (node.getChildren().isEmpty()) continue;
				if (node.getValue().player == 1) {
					int score = -1000;
					for (TreeNode<SearchNode> childNode : node.getChildren()) {
						if (childNode.getValue().score > score) score = childNode.getValue().score;
					}
					node.getValue().score = score;
				} else {
					int score = 10000;
					for (TreeNode<SearchNode> childNode : node.getChildren()) {
						if (childNode.getValue().score < score) score = childNode.getValue().score;
					}
					node.getValue().score = score;
				}
			}
		}
		// Every queued node shares one score, so the tie rule sets the order: a captured player-1
		// node sorts later, a symbol-3 move sorts earlier and anything else sorts later.
		PriorityQueue<TreeNode<SearchNode>> pq = new PriorityQueue<TreeNode<SearchNode>>(10, new Comparator<TreeNode<SearchNode>>() {
			@Override
			public int compare(TreeNode<SearchNode> lhs, TreeNode<SearchNode> rhs) {
				if (lhs.getValue().score < rhs.getValue().score) {
					return -1;
				} else if (lhs.getValue().score == rhs.getValue().score) {
					if (lhs.getValue().player == 1 && lhs.getValue().captured) {
						return 1;
					} else if (lhs.getValue().move.symbol == 3) {
						return -1;
					}
				}
				return 1;
			}
		});
		// Collects every root child tied at the lowest score, clearing the queue whenever a lower
		// score appears.
		int score = 1000000;
		if (currentPlayer == 1) {
			for (TreeNode<SearchNode> node : root.getChildren()) {
				if (node.getValue().score < score) {
					score = node.getValue().score;
					pq.clear();
				} else if (node.getValue().score != score) continue;
				pq.add(node);
			}
		} else {
			// nextInt(8) yields 0 to 7, so 7 calls in 8 take the lowest score as player 1 does,
			// and the rest take the highest.
			boolean markerPlayerAggressive = random.nextInt(8) <= 6;
			if (markerPlayerAggressive) {
				for (TreeNode<SearchNode> node : root.getChildren()) {
					if (node.getValue().score < score) {
						score = node.getValue().score;
						pq.clear();
					} else if (node.getValue().score != score) continue;
					pq.add(node);
				}
			} else {
				score = -1000;
				for (TreeNode<SearchNode> node : root.getChildren()) {
					if (node.getValue().score > score) {
						score = node.getValue().score;
						pq.clear();
					} else if (node.getValue().score != score) continue;
					pq.add(node);
				}
			}
		}
		TreeNode<SearchNode> result;
		if (!pq.isEmpty()) {
			ArrayList<TreeNode<SearchNode> > candidates = new ArrayList<TreeNode<SearchNode> >();
			candidates.add(pq.poll());
			int speculateCount = 0;
			// Takes the head plus the following nodes until, for player 1, a captured player-1
			// node comes up (left out), or until the third symbol-4 move is added. One candidate
			// is then drawn at random.
			while (!pq.isEmpty()) {
				TreeNode<SearchNode> node = pq.poll();
				if ((currentPlayer == 1 &&
						node.getValue().captured && node.getValue().player == 1)) {
					break;
				}
				candidates.add(node);
				if (node.getValue().move.symbol == 4
					&& ++speculateCount == 3) break;
			}
			result = candidates.get(random.nextInt(candidates.size()));
		} else {
			result = root.getChildren().get(0);
		}
		--movesLeft;
		return result.value.move;
	}
}
